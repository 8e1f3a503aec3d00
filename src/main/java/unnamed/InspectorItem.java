package unnamed;

/** An assignee offered as report filter. */
public class InspectorItem implements Member {
    public String name;

    @Override
    public String getName() {
        return name;
    }
}

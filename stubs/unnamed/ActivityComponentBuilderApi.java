// Stand-in for Hilt's ActivityRetainedComponentBuilder (renamed): builds the activity-retained component.
package unnamed;

public interface ActivityComponentBuilderApi {
    ActivityComponentBase build();
}

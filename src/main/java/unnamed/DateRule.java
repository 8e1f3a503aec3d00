package unnamed;

/**
 * A stored setting as the snag date rules read it: its key (isDateRaisedShow, isFixDateShow,
 * noOfDays) and its text value.
 */
public interface DateRule {

    String getKey();

    String getValue();
}

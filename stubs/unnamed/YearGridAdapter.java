// Stand-in for Material's datepicker YearGridAdapter (renamed): the calendar whose shown month and selector a year pick changes.
package unnamed;

public class YearGridAdapter {
    public final CalendarHost calendar;

    public YearGridAdapter(CalendarHost calendar) {
        this.calendar = calendar;
    }

    /** Material's MaterialCalendar as the year grid sees it: the shown month, its bounds and the selector mode. */
    public static class CalendarHost {
        public CalendarMonth currentMonth;
        public com.google.android.material.datepicker.a constraints;
        public int selector;

        public void setCurrentMonth(CalendarMonth month) {
            currentMonth = month;
        }

        public void setSelector(int selector) {
            this.selector = selector;
        }
    }
}

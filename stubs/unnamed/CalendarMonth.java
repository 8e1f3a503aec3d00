// Stand-in for Material's datepicker Month (renamed): a year and month (0-11), ordered in time.
package unnamed;

public final class CalendarMonth implements Comparable<CalendarMonth> {
    public final int year;
    public final int month;

    public CalendarMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public static CalendarMonth create(int year, int month) {
        return new CalendarMonth(year, month);
    }

    @Override
    public int compareTo(CalendarMonth other) {
        return Integer.compare(year * 12 + month, other.year * 12 + other.month);
    }
}

// Stand-in for Material's obfuscated CalendarConstraints (com.google.android.material.datepicker.a): the first (p) and last (q) month that can be shown.
package com.google.android.material.datepicker;

import unnamed.CalendarMonth;

public class a {
    public CalendarMonth p;
    public CalendarMonth q;
}

/* Stand-in for jzxiang TimePickerDialog (not served): which wheels the dialog shows; ALL = year, month, day, hour, minute. */
package com.jzxiang.pickerview.data;

public enum Type {
    ALL
}

/*
 * Shows a date-picker dialog built from the app's own layout and dialog style. Both public
 * overloads split the selected date into year, month and day through Calendar and pass optional
 * minimum and maximum bounds, in epoch milliseconds, to showCustomDatePicker. The dialog title
 * follows the picker as the date changes, OK reports the picker's current date to the listener,
 * and Cancel closes it without a callback.
 */
package com.calbevio.app.util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import com.calbevio.app.R;

import java.util.Calendar;
import java.util.Date;

public class DatePickerUtils {
    /**
     * selectedDate sets the initial date; a null minDate or maxDate leaves that end unbounded.
     */
    public static void showDatePickerDialog(
                   Context context,
                   Date minDate,
                   Date maxDate,
                   Date selectedDate,
                   DatePickerDialog.OnDateSetListener listener
    ) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        int year   = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, the same convention DatePicker uses.
        int month  = calendar.get(Calendar.MONTH);
        int day    = calendar.get(Calendar.DAY_OF_MONTH);

        showCustomDatePicker(
            context,
            minDate == null ? null : minDate.getTime(),
            maxDate == null ? null : maxDate.getTime(),
            listener,
            year, month, day
        );
    }
    /**
     * Limits the choice to between minYears before now and now; e.g. minYears 14 allows dates from
     * this day 14 years ago up to today.
     */
    public static void showDatePickerDialog(
                       Context context,
                       Date selectedDate,
                       int minYears,
                       DatePickerDialog.OnDateSetListener listener
    ) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        int year   = calendar.get(Calendar.YEAR);
        int month  = calendar.get(Calendar.MONTH);
        int day    = calendar.get(Calendar.DAY_OF_MONTH);

        long now = new Date().getTime();
        calendar.setTimeInMillis(now);
        // Multiplying by −1 makes add subtract the years.
        calendar.add(Calendar.YEAR, minYears * -1);
        showCustomDatePicker(
                context,
                calendar.getTimeInMillis(),
                now,
                listener,
                year, month, day
        );
    }

    private static void showStandardDatePicker(Context context, Long dividerDate, Long currentDate, DatePickerDialog.OnDateSetListener listener, int year, int month, int day) {
        DatePickerDialog pickerDialog = new DatePickerDialog(
                context,
                listener,
                year, month, day
        );
        if (dividerDate != null) {
            pickerDialog.getDatePicker().setMinDate(dividerDate);
        }
        if (currentDate != null) {
            pickerDialog.getDatePicker().setMaxDate(currentDate);
        }
        pickerDialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                context.getString(R.string.cancel),
                (DialogInterface.OnClickListener) null
        );
        pickerDialog.show();
    }
    /**
     * dividerDate is the lower bound and maxDate the upper bound, each skipped when null.
     */
    private static void showCustomDatePicker(Context context, Long dividerDate, Long maxDate, DatePickerDialog.OnDateSetListener listener, int year, int month, int day) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.AppAlertDialog);

        Calendar cal = Calendar.getInstance();
        // Only the date fields are set, keeping the current time of day; the value is used just to
        // format the title.
        cal.set(year, month, day);
        dialogBuilder.setTitle(DateTimeUtils.getDialogFormattedDate(cal.getTime()));

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_datepicker, null, false);
            dialogBuilder.setView(dialogView);

        final DatePicker datePicker = (DatePicker)dialogView.findViewById(R.id.datepicker);

        if (dividerDate != null) {
            datePicker.setMinDate(dividerDate);
        }
        if (maxDate != null) {
            datePicker.setMaxDate(maxDate);
        }

        dialogBuilder.setNegativeButton(context.getString(R.string.cancel), null);
        dialogBuilder.setPositiveButton(context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                      public void onClick(DialogInterface dialog, int which) {
                          // Reads the picker when OK is clicked, so changes made after opening are
                          // reported; the picker itself is passed as the view argument.
                          int dayOfMonth = datePicker.getDayOfMonth();
                          int monthOfYear = datePicker.getMonth();
                          int year = datePicker.getYear();
                          listener.onDateSet(datePicker, year, monthOfYear, dayOfMonth);
        }});

        // Created before init so the date-change callback can capture the dialog and update its
        // title.
        final Dialog dialog = dialogBuilder.create();
        datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            public void onDateChanged(DatePicker view, int year, int month, int day) {
                Calendar newCal = Calendar.getInstance();
                newCal.set(year, month, day);
                dialog.setTitle(DateTimeUtils.getDialogFormattedDate(newCal.getTime()));
            }
        });

        dialog.show();
    }
}

/*
 * Adds no members to DatePickerDialog.OnDateSetListener; implementers supply only onDateSet.
 */
package app.ui.picker;

import android.app.DatePickerDialog;

public interface DatePickerListener extends DatePickerDialog.OnDateSetListener {
}

/*
 * Tests the multiple lock screen: selecting rows, locking the selected customers' devices, and
 * narrowing the list with a filter sheet by lock state and purchase dates. filterSheet opens the
 * sheet from the options menu and sets the lock choice. pickDate fills a date field through its
 * picker dialog. A test then clicks apply and waits for the reload.
 */
package com.symezo.ftsskey.customer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.TestBackend;
import com.symezo.ftsskey.activity.MultipleLockUnlockList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultipleLockUnlockListTest extends CustomerScreens {

    private static Dialog filterSheet(Activity list, int lockChoice) {
        // The sheet is taken as the latest dialog, so it must be the last dialog the menu click
        // showed.
        shadowOf(list).clickMenuItem(R.id.menu_filter);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((Spinner) sheet.findViewById(R.id.spinnerFL)).setSelection(lockChoice);
        return sheet;
    }

    private static void pickDate(Dialog sheet, int id, int year, int month, int day) {
        sheet.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so a month argument of 1 means the second month.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling delivers the positive-button result to the date field before the next step reads
        // it.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void lockingTwoSelectedCustomersLocksTheirDevices() throws Exception {
        Activity list = open(MultipleLockUnlockList.class, new Intent());
        list.findViewById(R.id.Lock).performClick();
        // Locking with nothing selected stops at a toast instead of calling the backend.
        assertEquals(list.getString(R.string.PleaseSelectatleastoneitem), ShadowToast.getTextOfLatestToast());

        List<View> rows = rows(list);
        rows.get(0).performClick();
        rows.get(1).performClick();
        shadowOf(getMainLooper()).idle();
        // Selecting at least one row shows the bottom bar that holds the Lock button.
        assertEquals(View.VISIBLE, list.findViewById(R.id.bottomAppBar).getVisibility());
        list.findViewById(R.id.Lock).performClick();
        waitLoaded(list);
        assertEquals("2 device(s) locked", ShadowToast.getTextOfLatestToast());

        // Lock choice 1 lists the locked customers: the two just locked and one locked already.
        filterSheet(list, 1).findViewById(R.id.apply).performClick();
        waitLoaded(list);
        assertEquals(Arrays.asList("Vikram Singh", "Sneha Iyer", "Priya Nair"), names(list));
    }

    /** Page one keeps one of its ten rows, so the rest of the customers in the dates are on page two. */
    @Test
    public void theFilterSheetNarrowsByPurchaseDates() throws Exception {
        addCustomers("2024-12-01", "2024-12-02", "2024-12-03", "2024-12-04", "2025-02-15", "2024-12-06", "2024-12-07",
                "2024-12-08", "2024-12-09");
        Activity list = open(MultipleLockUnlockList.class, new Intent());
        Dialog sheet = filterSheet(list, 0);
        // Start after end, since month 2 is the third month and month 1 the second, so apply
        // refuses with a toast.
        pickDate(sheet, R.id.StartDate, 2025, 2, 31);
        pickDate(sheet, R.id.EndDate, 2025, 1, 1);
        sheet.findViewById(R.id.apply).performClick();
        assertEquals(list.getString(R.string.StartDatemustbelessthanEndDate), ShadowToast.getTextOfLatestToast());

        pickDate(sheet, R.id.StartDate, 2025, 1, 1);
        pickDate(sheet, R.id.EndDate, 2025, 2, 31);
        sheet.findViewById(R.id.apply).performClick();
        TestBackend.waitFor(() -> !sheet.isShowing());
        waitLoaded(list);
        // Of the nine added dates only the fifth falls in the picked range, so that copy is the
        // only added row listed.
        assertEquals(Arrays.asList("Customer 5", "Sneha Iyer", "Rahul Verma", "Priya Nair"), names(list));
    }
}

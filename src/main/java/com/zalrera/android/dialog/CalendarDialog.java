/*
 * Date-picker dialog that lets the user choose a single day or a check-in/check-out range, then
 * posts the choice on the default EventBus. The factory methods pack the mode and dates into the
 * arguments. onCreateView reads them once, sets up the picker with custom cells and a
 * DateDecorator, and keeps the built view for reuse. DateDecorator reads mode, checkIn, readOnly
 * and pickerView straight from this dialog, so their values shape every cell it draws.
 */
package com.zalrera.android.dialog;

import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.event.CalendarEvent;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarPickerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarDialog extends AppCompatDialogFragment {
    @Bind(R.id.calendar_view)
    CalendarPickerView pickerView;
    // 0 Single 1Range
    int mode;
    // true: picking the check-in date, false: picking the check-out date
    Boolean checkIn;
    /**
     * Read by DateDecorator; when true, every cell hint stays blank. Set it before the cells are
     * drawn so the first decoration sees it.
     */
    boolean readOnly;
    /**
     * Built once in onCreateView and returned again when the fragment recreates its view, so the
     * picker keeps its setup and selection.
     */
    private View view = null;

    public CalendarDialog() {
    }

    public static CalendarDialog newSingleInstance(Date StartDate, Boolean checkIn) {
        // Passes invalid as false, so the selectable range starts today.
        return newSingleInstance(StartDate, false, null, checkIn);
    }

    public static CalendarDialog newRangeInstance(Date CheckIn, Date CheckOut) {
        CalendarDialog dialog = new CalendarDialog();
        Bundle bundle = new Bundle();
        // Mode 1 is the range picker. No isCheckIn key is stored, so checkIn reads as false in
        // onCreateView.
        bundle.putInt("mode", 1);
        bundle.putSerializable("checkInDate", CheckIn);
        bundle.putSerializable("checkOutDate", CheckOut);
        dialog.setArguments(bundle);

        return dialog;
    }

    public static CalendarDialog newSingleInstance(Date StartDate, boolean invalid, Date invalidDate, Boolean checkIn) {
        CalendarDialog dialog = new CalendarDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("mode", 0);
        bundle.putSerializable("date", StartDate);
        bundle.putBoolean("isCheckIn", checkIn);
        // When invalid is true, invalidDate replaces today as the first selectable day.
        bundle.putBoolean("invalid", invalid);
        bundle.putSerializable("invalidDate", invalidDate);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btn_ok)
    void ok() {
        // Mode 0 posts one Date and mode 1 posts the selected dates of the range. Any other mode
        // leaves the dialog open without posting.
        if (mode == 0) {
            Date date = pickerView.getSelectedDate();
            EventBus.getDefault().post(new CalendarEvent(date));
            dismissAllowingStateLoss();
        } else if (mode == 1) {
            List<Date> list = pickerView.getSelectedDates();
            EventBus.getDefault().post(new CalendarEvent(list));
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, android.R.style.Theme_Light_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and configures; later calls return the cached view as it
        // is.
        if(view==null){
            Date today = new Date();
            view = inflater.inflate(R.layout.dialog_calendar, container, false);
            // Binding must come before the next lines, which use pickerView.
            ButterKnife.bind(this, view);

            pickerView.setCustomDayView(new CustomDayViewAdapter(this));
            pickerView.setDecorators(Arrays.<CalendarCellDecorator>asList(new DateDecorator(this)));
            Calendar nextYear = Calendar.getInstance();
            // Six months from now ends the selectable range in every mode. Opened on 10 January,
            // the last pickable day is 10 July.
            nextYear.add(Calendar.MONTH, 6);
            Bundle bundle = getArguments();
            if (bundle != null) {
                mode = bundle.getInt("mode");
                // A missing isCheckIn key gives false, which is what range mode gets.
                checkIn = bundle.getBoolean("isCheckIn");
                if (mode == 0) {
                    Date date = (Date) bundle.getSerializable("date");
                    boolean invalid = bundle.getBoolean("invalid");
                    if (invalid) {
                        Date invalidDate = (Date) bundle.getSerializable("invalidDate");
                        // The stored date is preselected only when it falls after invalidDate.
                        // With invalidDate on 5 March and date on 3 March, the range starts on 5
                        // March and nothing is selected.
                        if (date.after(invalidDate)) {
                            pickerView.init(invalidDate, nextYear.getTime()).inMode(CalendarPickerView.SelectionMode.SINGLE).withSelectedDate(date);
                        } else {
                            pickerView.init(invalidDate, nextYear.getTime()).inMode(CalendarPickerView.SelectionMode.SINGLE);
                        }
                    } else {
                        // With no lower bound the range starts today and the stored date is
                        // preselected.
                        pickerView.init(today, nextYear.getTime()).inMode(CalendarPickerView.SelectionMode.SINGLE).withSelectedDate(date);
                    }
                } else if (mode == 1) {
                    Date checkInDate = (Date) bundle.getSerializable("checkInDate");
                    Date checkOutDate = (Date) bundle.getSerializable("checkOutDate");
                    // The picker takes the range as its two endpoints, check-in first.
                    List<Date> dateList = new ArrayList<>();
                    dateList.add(checkInDate);
                    dateList.add(checkOutDate);
                    pickerView.init(today, nextYear.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDates(dateList);
                }

            }
        }
        // A view can have only one parent. Detaching the cached view from its old container lets
        // the framework attach it again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the destroyed fragment to LeakCanary, which reports it if it is not garbage
        // collected.
        RefWatcher refWatcher = ZalreRaApplication.getRefWatcher(getActivity());
        refWatcher.watch(this);
    }
}

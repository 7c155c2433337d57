/*
 * Static helpers for the UI and for data. Click listeners are delayed until a ripple plays,
 * snackbars and alert dialogs are styled, one progress dialog is shared, and emails and URLs are
 * matched against patterns. Other helpers check the network, size lists, and turn timestamps into
 * relative text such as "3 days ago". The two ripple methods share one delay. showProgress and
 * hideProgress share a static dialog. compareToCurrentTime passes its parsed dates to
 * getDateDifference.
 */
package sollezo.newzealand.olympics.utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.andexert.library.RippleView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.base.NewZealandApp;
import sollezo.newzealand.olympics.customUi.CustomProgressDialog;

public class Tools {

    /**
     * Delay in ms between the click and the wrapped listener; it is longer than the 300 ms ripple
     * plus the 200 ms zoom set below.
     */
    private static final int RIPPLE_DURATION = 600;
    /**
     * Created by showProgress and reused until hideProgress, or a failed show, sets it to null; it
     * keeps the Context it was created with.
     */
    private static CustomProgressDialog progressDialog;
    public static final Pattern PATTERN_EMAIL_ADDRESS = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+"
    );

    public static void setAfterRippleClick(final RippleView rippleView, final View.OnClickListener onClickListener) {
        rippleView.setRippleDuration(300);
        rippleView.setZoomDuration(200);
        rippleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A Handler built with no arguments posts to the looper of the thread running
                // onClick, so the listener later runs on that thread; here the TimerTask serves
                // only as a Runnable.
                new Handler().postDelayed(new TimerTask() {
                    @Override
                    public void run() {
                        // Receives the clicked view after RIPPLE_DURATION; each click posts its
                        // own delayed call.
                        onClickListener.onClick(view);
                    }
                }, RIPPLE_DURATION);
            }
        });
    }

    public static void setAfterRippleClick(final RippleView rippleView, final View.OnClickListener onClickListener, final RippleRunningListener mRippleRunningListener) {
        rippleView.setRippleDuration(300);
        rippleView.setZoomDuration(200);
        rippleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Called at once, before the delay, with the RippleView itself rather than the
                // view given to onClick.
                mRippleRunningListener.onRippleStarted(rippleView);
                new Handler().postDelayed(new TimerTask() {
                    @Override
                    public void run() {
                        onClickListener.onClick(view);
                    }
                }, RIPPLE_DURATION);
            }
        });
    }

    public static void showSnackBar(View view, String msg, boolean isError) {
        // The action has an empty handler, so tapping "Ok" only dismisses the snackbar.
        Snackbar snackbar = Snackbar.make(view, msg,
                Snackbar.LENGTH_LONG).setAction("Ok", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        snackbar.setActionTextColor(Color.WHITE);
        View sbView = snackbar.getView();

        if (isError)
            sbView.setBackgroundColor(ContextCompat.getColor(NewZealandApp.get(), R.color.redColor));
        else
            sbView.setBackgroundColor(ContextCompat.getColor(NewZealandApp.get(), R.color.greenColor));

        // snackbar_text is the message view inside the design library's Snackbar layout; it is
        // made white to match the action text.
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Styled like the short form, but the caller chooses the action label, its listener and the
     * duration constant.
     */
    public static void showSnackBar(View view, String msg, boolean isError, String actionName, View.OnClickListener listener, int length) {
        Snackbar snackbar = Snackbar.make(view, msg,
                length).setAction(actionName, listener);
        snackbar.setActionTextColor(Color.WHITE);
        View sbView = snackbar.getView();

        if (isError)
            sbView.setBackgroundColor(ContextCompat.getColor(NewZealandApp.get(), R.color.redColor));
        else
            sbView.setBackgroundColor(ContextCompat.getColor(NewZealandApp.get(), R.color.greenColor));

        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    public static void showProgress(Context context) {
        // An existing dialog is reused and the new context is ignored; a new dialog is made only
        // after the field is cleared.
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(context);
            progressDialog.setCancelable(false);
        }
        // If show() throws, the dialog is dropped, so the next call builds a new one from the
        // context passed then.
        try {
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog = null;
            Log.e("Progress dialog", " issue in progress dialog "+e.toString());
        }
    }

    public static void hideProgress() {
        // Cleared only when the dialog is showing; a dialog that was created but is not showing
        // stays for reuse.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Email validation
     */
    public static boolean isValidEmail(String email) {
        // matches() needs the whole string to fit; a null email throws, because Pattern.matcher
        // requires input.
        return PATTERN_EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void getAlertDialog(Context context, String title, String message, String
            positiveBtn, DialogInterface.OnClickListener onPositiveClickListener, String
                                              negetiveBtn, DialogInterface.OnClickListener onNegetiveClickListener, boolean isCancel) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // From API 24 the title is wrapped in h1 and bold tags; older versions parse the bare
        // title as HTML.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setTitle(Html.fromHtml("<h1><b>" + title + "</b></h1>", Html
                    .FROM_HTML_MODE_LEGACY));
        } else {
            builder.setTitle(Html.fromHtml(title));  // for 23 api and lower
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            builder.setMessage(Html.fromHtml(message));  // for 23 api and lower
        }
        // A button whose listener is null still closes the dialog when tapped.
        builder.setPositiveButton(positiveBtn, onPositiveClickListener);
        builder.setNegativeButton(negetiveBtn, onNegetiveClickListener);
        builder.setCancelable(isCancel);
        builder.show();
    }

    public static void getAlertDialog2(Context context, String title, String message, String
            positiveBtn, DialogInterface.OnClickListener
                                               onPositiveClickListener, String negetiveBtn, DialogInterface.OnClickListener
                                               onNegetiveClickListener, boolean isCancel) {

        // Unlike getAlertDialog, the message goes into its own TextView, whose LinkMovementMethod
        // makes links in the HTML tappable.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        TextView textMessage = new TextView(context);
        textMessage.setGravity(android.view.Gravity.CENTER_VERTICAL);
        // Truncated to an int, so density 2.75 gives 2 and padding of 70 px at the sides and 20 px
        // at top and bottom; a density below 1 gives 0 and no padding.
        int density = (int) context.getResources().getDisplayMetrics().density;
        textMessage.setPadding(35 * density, 10 * density, 35 * density, 10 * density);
        textMessage.setText(Html.fromHtml(message));
        // 18 is read as sp, the default unit of setTextSize.
        textMessage.setTextSize(18);
        textMessage.setTextColor(context.getResources().getColor(R.color.black1));
        textMessage.setMovementMethod(LinkMovementMethod.getInstance());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setTitle(Html.fromHtml("<h1><b>" + title + "</b></h1>", Html
                    .FROM_HTML_MODE_LEGACY));
        } else {
            builder.setTitle(Html.fromHtml(title));  // for 23 api and lower
        }
        builder.setPositiveButton(positiveBtn, onPositiveClickListener);
        builder.setNegativeButton(negetiveBtn, onNegetiveClickListener);
        builder.setCancelable(isCancel);
        builder.setView(textMessage);
        builder.show();

    }

    /**
     * Returns the height of Status Bar in pixel.
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name; an id of 0 means it was not found, and 0 is
        // returned.
        int resourceId = NewZealandApp.get().getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = NewZealandApp.get().getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * Dynamic height set list view in scroll View
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int adapterCount = listAdapter.getCount();

        for (int position = 0; position < adapterCount; position++) {
            // Each row is built with no recycled view and measured with no size limit (0 is
            // MeasureSpec.UNSPECIFIED).
            View listItem = listAdapter.getView(position, null, listView);
            listItem.measure(0, 0);
            // 15 px is added to each row's measured height.
            int itemHeight = listItem.getMeasuredHeight() + 15;
            totalHeight += itemHeight;
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // One divider is counted per row: three rows of 100 px with 2 px dividers give 3 * 115 + 3
        // * 2 = 351 px.
        params.height = totalHeight + (listView.getDividerHeight() * (adapterCount));
        listView.setLayoutParams(params);

    }

    /**
     * To check network is connected to active
     *
     * @return this return boolean (true or false)
     */
    public static boolean isNetConnected(Context context) {
        ConnectivityManager conectivtyManager = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conectivtyManager.getActiveNetworkInfo();
        // Also true while a connection is still being set up.
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Now is formatted and parsed back so both dates go through the same pattern at second
     * precision. The 'Z' marks UTC, so both are read in UTC. A timestamp not in this format
     * yields "".
     */
    public static String compareToCurrentTime(String oldTimestamp) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String currentTimeStamp = sdf.format(cal.getTime());
        String showTime = "";
        try {
            Date date1 = sdf.parse(currentTimeStamp);
            Date date2 = sdf.parse(oldTimestamp);
            // The old timestamp goes first, so a past time gives a positive difference.
            showTime = getDateDifference(date2, date1);
        } catch (ParseException e) {
            showTime = "";
        }
        return showTime;
    }

    /**
     * Counts calendar months and days in the default time zone rather than elapsed milliseconds:
     * from 15 January to 10 March of the next year gives 14 months and -5 days, then 13 months and
     * 26 days, so "13 months ago ".
     */
    public static String getDateDiff(Date date1, Date date2) {
        Calendar startCal = new GregorianCalendar();
        startCal.setTime(date1);

        Calendar endCal = new GregorianCalendar();
        endCal.setTime(date2);

        int diffYear = endCal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR);
        int diffMonth = diffYear * 12 + endCal.get(Calendar.MONTH) - startCal.get(Calendar.MONTH);
        // Day-of-month difference; a negative one borrows the days of the start month: from the
        // 31st of January to the 2nd of February gives 0 months and 2 days.
        int diffDay = endCal.get(Calendar.DAY_OF_MONTH) - startCal.get(Calendar.DAY_OF_MONTH);
        if (diffDay < 0) {
            diffMonth--;
            diffDay += startCal.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        Log.e(">> diff ", diffYear + " : " + diffMonth + " : " + diffDay);

        // Exactly 12 months reads as "1 year ago "; 13 or more stay in months.
        if (diffMonth >= 12) {
            if (diffMonth == 12) {
                return String.valueOf(diffMonth / 12) + " year ago ";
            } else {
                return String.valueOf(diffMonth) + " months ago ";
            }
        } else if (diffMonth > 0) {
            return String.valueOf(diffMonth) + " months ago ";
        } else if (diffDay == 0) {
            return " Today ";
        } else if (diffDay == 1) {
            return " Yesterday ";
        } else {
            return String.valueOf(diffDay) + " days ago ";
        }
    }

    /**
     * Works on elapsed milliseconds with 24-hour days, 30-day months and 365-day years, each
     * rounded down. A fromDate less than a day in the future gives 0 days, so " Today ".
     */
    public static String getDateDifference(Date fromDate, Date toDate) {

        long diff = toDate.getTime() - fromDate.getTime();
        Log.e("startDate : ", "" + fromDate);
        Log.e("endDate : ", "" + toDate);
        Log.e("different : ", "" + diff);
        // Seconds, minutes and hours are only logged; the text uses whole days.
        long diffSeconds = diff / 1000 % 60;
        long diffMinutes = diff / (60 * 1000) % 60;
        long diffHours = diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long diffDay = diff / (24 * 60 * 60 * 1000);

        Log.e(">>", diffDay + " " + diffHours + " minutes " + diffMinutes + " seconds " + diffSeconds);

        String showDate;

        // 400 days gives 400 / 365 = 1, so "1 year ago"; exactly 365 days falls through to months.
        if (diffDay > 365) {
            int count = (int) (diffDay / 365);
            if (count == 1) {
                showDate = String.valueOf(count) + " year ago";
            } else {
                showDate = String.valueOf(count) + " years ago";
            }
        } else if ((int) (diffDay / 30) > 0 && (int) (diffDay / 30) <= 12) {
            int count = (int) (diffDay / 30);
            if (count == 1) {
                showDate = String.valueOf(count) + " month ago";
            } else {
                showDate = String.valueOf(count) + " months ago";
            }
        } else if (diffDay == 0) {
            showDate = " Today ";
        } else if (diffDay == 1) {
            showDate = " Yesterday ";
        } else {
            showDate = String.valueOf(diffDay) + " days ago";
        }
        return showDate;
    }


    public static List<String> extractUrls(String input) {
        List<String> result = new ArrayList<String>();

        // A scheme, a colon, one or more "//" or double-backslash runs, then any run of the listed
        // characters; matching ignores case.
        String regex = "((https?|ftp|gopher|telnet|file):((//)|(\\\\\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";

        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(input);
        while (m.find()) {

            // Each non-overlapping match is added in the order it appears; input with no match
            // gives an empty list.
            result.add(input.substring(m.start(0), m.end(0)));
        }
        return result;
    }

    public static Boolean isXiaomiDevice() {
        // An exact, case-sensitive comparison with the manufacturer string the platform reports.
        return Build.MANUFACTURER.equals("Xiaomi");
    }

    /*
   Results of this function looks like below:
   0.125 -> 1/8
   0.75 -> 3/4
   0.777 -> 7/9
   0.0 -> 0/1
   1.0 -> 1/1
   0.58 -> 29/50
   */
    public static String getFractionFromDouble(Double aDouble) {
        // Tries denominators 1, 2, 3 and so on, and stops at the first one whose multiple of the
        // value lies within 0.01 of a whole number; 0.3 gives 0.3, 0.6 and 0.9 up to 3.0 at 10, so
        // "3/10". For any finite value some denominator up to 100 meets this, and negative values
        // give a negative numerator.
        int dinominator = 1;
        while (true) {
            double new_number = aDouble / (1. / dinominator);
            if (Math.abs(new_number - Math.round(new_number)) < 0.01) {
                return Math.round(new_number) + "/" + dinominator;
            }
            dinominator++;
        }
    }
}

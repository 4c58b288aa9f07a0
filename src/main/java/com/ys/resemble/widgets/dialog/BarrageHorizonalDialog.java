/*
 * Works like the vertical barrage dialog: a bottom, full-width input strip whose submit button
 * hides the keyboard and hands the trimmed text to a listener without dismissing. onCreate
 * inflates a separate horizontal layout, then sets up focus and the keyboard on show, forces the
 * keyboard on touch, and keeps the remaining-count label and button style in step with the text.
 * There is no onTouchEvent override here, so an outside touch takes the standard cancel path
 * enabled in initWindow. The empty-text button style also uses a different colour and background.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.youlin.xslc.R;
import com.ys.resemble.util.KeyboardHelper;

public class BarrageHorizonalDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * Used to inflate the layout and to resolve resources and services after construction.
     */
    private Context context;
    private EditText inputEdit;
    private TextView countText;
    private Button submitButton;
    private InputMethodManager inputMethodManager;
    /**
     * Null until setOnSubmitListener is called, and onClick skips the callback when it is null.
     */
    private BarrageHorizonalDialogSubmitListener listener;

    public BarrageHorizonalDialog(Context context) {
        super(context, R.style.dialog_center1);
        // The feature has to precede setContentView, which only runs later in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
    }

    /**
     * Must run before onCreate registers the listeners that read these fields.
     */
    private void initViews(View view) {
        inputEdit = view.findViewById(R.id.et_input);
        countText = view.findViewById(R.id.tv_et_num);
        submitButton = view.findViewById(R.id.bt_submit);
        submitButton.setOnClickListener(this);
    }

    /**
     * Makes a full-width, content-high window anchored to the bottom of the screen.
     */
    private void initWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        setCancelable(true);
        // With no onTouchEvent override, a touch outside the window cancels the dialog, so any
        // cancel listener fires.
        setCanceledOnTouchOutside(true);
        // The keyboard is requested when the window takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Read at click time, so the listener can be set at any point before submitting.
     */
    public  void setOnSubmitListener(BarrageHorizonalDialogSubmitListener submitListener){
        listener =submitListener;
    }

    /**
     * Delegates unchanged, and since the dialog is cancelable, back cancels it.
     */
    public  void  onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Whitespace-only input passes the length check in the watcher but arrives here as an empty
     * string after trim. The dialog is not dismissed here.
     */
    public  void onClick(View view) {
        if (view.getId() == R.id.bt_submit){
            String text = inputEdit.getText().toString().trim();
            KeyboardHelper.hideKeyboard(inputEdit);
            if (listener != null){
                listener.onSubmit(text);
            }
        }

    }

    /**
     * Runs on the first show, so the show listener set below still fires for that show.
     */
    protected  void  onCreate (Bundle bundle){
        super.onCreate(bundle);
        ViewGroup group =(ViewGroup) View.inflate(context, R.layout.dialog_video_horizonal_barrage,null);
        initViews(group);
        setContentView(group);
        initWindow();

        // requestFocus must come before showSoftInput, which ignores unfocused views.
        setOnShowListener(new OnShowListener() {
            public void onShow(DialogInterface dialog) {
                inputEdit.setFocusableInTouchMode(true);
                inputEdit.requestFocus();
                InputMethodManager imm =(InputMethodManager) inputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(inputEdit,InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // Cached for the touch listener below.
        inputMethodManager = (InputMethodManager)(context.getSystemService(Context.INPUT_METHOD_SERVICE));
        inputEdit.setOnTouchListener(new View.OnTouchListener() {
            // Returning false keeps the EditText's own touch handling.
            public boolean onTouch(View view, MotionEvent event) {
                // Forces the keyboard open on each touch, even after the user has closed it while
                // the field keeps focus.
                inputMethodManager.showSoftInput(view,InputMethodManager.SHOW_FORCED);
                return false;
            }
        });

        inputEdit.addTextChangedListener(new TextWatcher() {
            // The count is 20 minus the length, so 3 characters show 17. Non-empty text enables
            // the green-styled button, and empty text disables it. Before the first edit, the
            // button keeps its state from the layout.
            public void afterTextChanged(Editable editable) {
                 // remaining characters out of 20
                 countText.setText("" +(20-editable.length()));
                 if (editable.length()>0){
                     submitButton.setEnabled(true);
                     submitButton.setTextColor(context.getResources().getColor(com.moqi.sdk.R.color.white));
                     submitButton.setBackground(context.getResources().getDrawable(R.drawable.shape_video_barrage_submit_green));
                 }else {
                     submitButton.setEnabled(false);
                     // The disabled style differs from the vertical dialog in both text colour and
                     // background drawable.
                     submitButton.setTextColor(context.getResources().getColor(R.color.color_999999));
                     submitButton.setBackground(context.getResources().getDrawable(R.drawable.bg_video_comment_edit));
                 }
            }
            // Required by TextWatcher, and only afterTextChanged acts.
            public void beforeTextChanged(CharSequence sequence , int start,int count,int after) {
            }

            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });


    }




    /**
     * Receives the trimmed submitted text, which may be empty.
     */
    public interface BarrageHorizonalDialogSubmitListener {
        public  void  onSubmit(String text);
    }


}

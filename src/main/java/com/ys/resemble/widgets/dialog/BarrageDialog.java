/*
 * Shows a full-width input strip at the bottom of the screen for typing a short barrage message
 * and passes the trimmed text to a BarrageDialogSubmitListener. onCreate inflates the layout and
 * binds the views before it sizes the window, then registers the listeners. On show, the EditText
 * takes focus and the keyboard is requested, and every touch on the field forces the keyboard
 * again. A TextWatcher keeps a remaining-count label and the submit button's enabled state and
 * style in step with the text. Submitting hides the keyboard and calls the listener without
 * dismissing, while any ACTION_DOWN that reaches the dialog's own onTouchEvent dismisses it.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.youlin.xslc.R;
import com.ys.resemble.util.KeyboardHelper;

public class BarrageDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * Kept because the layout, resources and system services are all resolved later, in onCreate
     * and in the TextWatcher, not in the constructor.
     */
    private Context context;
    private EditText inputEdit;
    private TextView countText;
    private Button submitButton;
    /**
     * Looked up once in onCreate and used only by the touch listener on the input field.
     */
    private InputMethodManager inputMethodManager;
    /**
     * Stays null until setOnSubmitListener is called, and onClick checks for that, so submitting
     * without a listener only hides the keyboard.
     */
    private BarrageDialogSubmitListener listener;

    public BarrageDialog(Context context, Activity activity) {
        super(context, R.style.dialog_center1);
        // The feature must be requested before setContentView, and the constructor runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
    }

    /**
     * Must run before the listeners in onCreate, which read these fields. The submit button sends
     * its clicks to this dialog's onClick.
     */
    private void initViews(View view) {
        inputEdit = view.findViewById(R.id.et_input);
        countText = view.findViewById(R.id.tv_et_num);
        submitButton = view.findViewById(R.id.bt_submit);
        submitButton.setOnClickListener(this);
    }

    /**
     * BOTTOM gravity with MATCH_PARENT width and WRAP_CONTENT height gives a strip across the
     * bottom of the screen.
     */
    private void initWindow(View view) {
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        // Cancel-on-outside-touch is enabled, but the onTouchEvent override below acts on
        // ACTION_DOWN first and dismisses instead.
        setCanceledOnTouchOutside(true);
        getWindow().getWindowManager();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        // The keyboard is requested when the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * The field is read at click time, so the listener can be set before or after show.
     */
    public  void setOnSubmitListener(BarrageDialogSubmitListener submitListener){
        listener =submitListener;
    }

    /**
     * Delegates unchanged, and because the dialog is cancelable, back cancels it.
     */
    public  void  onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The EditText counts the raw length, so text of only spaces enables the button, yet after
     * trim the listener receives an empty string; for example, "  hi " arrives as "hi". The dialog
     * stays open unless the listener closes it.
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
     * Runs on the first show, before the show listener registered here is called for that show.
     */
    protected  void  onCreate (Bundle bundle){
        super.onCreate(bundle);
        ViewGroup group =(ViewGroup) View.inflate(context, R.layout.dialog_video_barrage,null);
        initViews(group);
        setContentView(group);
        initWindow(group);

        // Focus is taken first because showSoftInput only acts on a focused view.
        setOnShowListener(new OnShowListener() {
            public void onShow(DialogInterface dialog) {
                inputEdit.setFocusableInTouchMode(true);
                inputEdit.requestFocus();
                InputMethodManager imm =(InputMethodManager) inputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(inputEdit,InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // Cached here so the touch listener does not look it up on every touch.
        inputMethodManager = (InputMethodManager)(context.getSystemService(Context.INPUT_METHOD_SERVICE));
        inputEdit.setOnTouchListener(new View.OnTouchListener() {
            // Returning false lets the EditText still handle the touch for focus and cursor
            // placement.
            public boolean onTouch(View view, MotionEvent event) {
                // SHOW_FORCED brings the keyboard back even after the user has hidden it, for
                // example with back, while the field already has focus.
                inputMethodManager.showSoftInput(view,InputMethodManager.SHOW_FORCED);
                return false;
            }
        });

        inputEdit.addTextChangedListener(new TextWatcher() {
            // The label shows 20 minus the current length, so 5 characters show 15. Non-empty text
            // enables the button with white text on a green shape, and empty text disables it with
            // a grey look. The watcher fires only on changes, so before the first edit the button
            // keeps its state from the layout.
            public void afterTextChanged(Editable editable) {
                 // remaining characters out of 20
                 countText.setText("" +(20-editable.length()));
                 if (editable.length()>0){
                     submitButton.setEnabled(true);
                     submitButton.setTextColor(context.getResources().getColor(com.moqi.sdk.R.color.white));
                     submitButton.setBackground(context.getResources().getDrawable(R.drawable.shape_video_barrage_submit_green));
                 }else {
                     submitButton.setEnabled(false);
                     submitButton.setTextColor(context.getResources().getColor(R.color.color_ededed));
                     submitButton.setBackground(context.getResources().getDrawable(R.drawable.shape_video_barrage_submit));
                 }
            }
            // Required by TextWatcher, and only afterTextChanged does any work.
            public void beforeTextChanged(CharSequence sequence , int start,int count,int after) {
            }

            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });


    }

    /**
     * Only touches no view consumed reach here. ACTION_DOWN calls dismiss, not cancel,
     * so a cancel listener never fires. This happens before super, which would otherwise apply the
     * touch-outside cancel.
     */
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            dismiss();
             // Returning true consumes the touch, so super never sees it.
             return true;

        }else {
            return  super.onTouchEvent(event);
        }
    }

    /**
     * The first call runs onCreate, which builds the views and registers the listeners.
     */
    public  void show(){
        super.show();

    }
    /**
     * Receives the trimmed text, which can be empty.
     */
    public interface BarrageDialogSubmitListener{
        public  void  onSubmit(String text);
    }
}

// Stand-in for a small two-button dialog library: a message over a positive and a negative button,
// each with its colours, word and listener, built in code.
package c.d.a.c;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class a_2 extends Dialog {
    private String message;
    private int backgroundColor;
    private int messageColor;
    private int positiveColor;
    private int positiveTextColor;
    private String positiveText;
    private int negativeColor;
    private int negativeTextColor;
    private String negativeText;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public a_2(Context context) {
        super(context);
    }

    public void o(String message) {
        this.message = message;
    }

    public void p(int color) {
        backgroundColor = color;
    }

    public void c(int color) {
        messageColor = color;
    }

    public void d(int color) {
        positiveColor = color;
    }

    public void f(int color) {
        positiveTextColor = color;
    }

    public void e(String text) {
        positiveText = text;
    }

    public void i(int color) {
        negativeColor = color;
    }

    public void k(int color) {
        negativeTextColor = color;
    }

    public void j(String text) {
        negativeText = text;
    }

    public void q(View.OnClickListener listener) {
        positiveListener = listener;
    }

    public void r(View.OnClickListener listener) {
        negativeListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(backgroundColor);

        TextView messageView = new TextView(getContext());
        messageView.setText(message);
        messageView.setTextColor(messageColor);
        messageView.setTextSize(18);
        messageView.setPadding(0, 0, 0, padding);
        layout.addView(messageView);

        layout.addView(button(positiveText, positiveColor, positiveTextColor, positiveListener));
        layout.addView(button(negativeText, negativeColor, negativeTextColor, negativeListener));
        setContentView(layout);
    }

    private Button button(String text, int color, int textColor, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setBackgroundColor(color);
        button.setTextColor(textColor);
        button.setOnClickListener(listener);
        return button;
    }
}

/*
 * Builds the message box from the views of lib_base_dialog_app. The constructor looks up five text
 * views in contentView, which BaseDialog has already inflated. Each chained setter fills in one
 * view, makes it visible and, for a button, keeps its listener in a field. When the dialog is
 * first shown, initViewAndData() wires the three buttons to click(). click() either passes the
 * dialog to the stored listener or closes it.
 */
package com.lib.base.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lib.base.R;

/**
 * The program's message box, built in a chain:
 * new AppDialog(ctx).title(..).message(..).negativeBtn(..).positiveBtn(..).show().
 * Only the parts that are given are shown. A button's listener receives the dialog and closes it
 * itself; a button given without a listener just closes the dialog.
 */
public class AppDialog extends BaseDialog {

    private final TextView titleTV;
    private final TextView messageTV;
    private final TextView negativeTV;
    private final TextView centerTV;
    private final TextView positiveTV;

    private OnClickListener negativeListener;
    private OnClickListener centerListener;
    private OnClickListener positiveListener;

    public AppDialog(Context context) {
        super(context);
        // The lookups run here rather than in initViewAndData() so that the chained setters can
        // fill the views before show(), while the dialog's content is not yet set.
        titleTV = contentView.findViewById(R.id.titleTV);
        messageTV = contentView.findViewById(R.id.messageTV);
        negativeTV = contentView.findViewById(R.id.negativeTV);
        centerTV = contentView.findViewById(R.id.centerTV);
        positiveTV = contentView.findViewById(R.id.positiveTV);
    }

    @Override
    public int contentViewResId() {
        return R.layout.lib_base_dialog_app;
    }

    @Override
    public void initViewAndData() {
        // Each handler reads its listener field only when tapped, so a listener given after show()
        // still takes effect.
        negativeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(negativeListener);
            }
        });
        centerTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(centerListener);
            }
        });
        positiveTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(positiveListener);
            }
        });
    }

    private void click(OnClickListener listener) {
        if (listener != null) {
            // The dialog is not dismissed on this path; it stays open until the listener calls
            // dismiss().
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    public AppDialog title(String title) {
        titleTV.setText(title);
        titleTV.setVisibility(View.VISIBLE);
        return this;
    }

    public AppDialog message(String message) {
        messageTV.setText(message);
        messageTV.setVisibility(View.VISIBLE);
        return this;
    }

    public AppDialog negativeBtn(String text, OnClickListener listener) {
        negativeTV.setText(text);
        negativeTV.setVisibility(View.VISIBLE);
        negativeListener = listener;
        return this;
    }

    public AppDialog centerBtn(String text, OnClickListener listener) {
        centerTV.setText(text);
        centerTV.setVisibility(View.VISIBLE);
        centerListener = listener;
        return this;
    }

    public AppDialog positiveBtn(String text, OnClickListener listener) {
        positiveTV.setText(text);
        positiveTV.setVisibility(View.VISIBLE);
        positiveListener = listener;
        return this;
    }

    /**
     * color as Color.parseColor reads it, e.g. "#D71F27".
     */
    public AppDialog positiveBtnColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so a bad
        // colour fails here, in the middle of the chain.
        positiveTV.setTextColor(Color.parseColor(color));
        return this;
    }

    /**
     * The message view, for callers that put styled text or links in it.
     */
    public TextView getMessageTV() {
        return messageTV;
    }

    /**
     * The handler receives the AppDialog itself, so it can call dismiss() or reach getMessageTV()
     * without keeping its own reference.
     */
    public interface OnClickListener {
        void onClick(AppDialog dialog);
    }
}

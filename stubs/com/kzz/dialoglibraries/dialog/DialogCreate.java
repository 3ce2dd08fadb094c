// Stand-in for the unserved com.kzz.dialoglibraries library: a dialog that shows a given layout and
// lets the caller fill it in before it is shown.
package com.kzz.dialoglibraries.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogCreate {

    public interface DialogSetDateInterface {
        void setDate(View view, Dialog dialog);
    }

    private final Dialog dialog;

    private DialogCreate(Builder builder) {
        dialog = new Dialog(builder.context);
        View view = LayoutInflater.from(builder.context).inflate(builder.viewId, null);
        if (builder.dateInterface != null) {
            builder.dateInterface.setDate(view, dialog);
        }
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.hasCloseView) {
            TextView close = new TextView(builder.context);
            close.setText("×");
            close.setOnClickListener(v -> dismiss());
            root.addView(close);
        }
        root.addView(view);
        dialog.setContentView(root);
    }

    public void showSingle() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {

        private final Context context;
        private int viewId;
        private boolean hasCloseView;
        private DialogSetDateInterface dateInterface;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAddViewId(int viewId) {
            this.viewId = viewId;
            return this;
        }

        public Builder setIsHasCloseView(boolean hasCloseView) {
            this.hasCloseView = hasCloseView;
            return this;
        }

        public Builder setDialogSetDateInterface(DialogSetDateInterface dateInterface) {
            this.dateInterface = dateInterface;
            return this;
        }

        public DialogCreate build() {
            return new DialogCreate(this);
        }
    }
}

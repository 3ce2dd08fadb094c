/*
 * Assigns MineFragment's six view fields and attaches a DebouncingOnClickListener forwarding to
 * onClick on seven views. A second click that arrives before the first is handled is dropped. Each
 * clickable view is kept in its own field so unbind can detach its listener. tv_name and rl_out
 * are both fields and click targets, so each is looked up once and then cast. Each lookup is a
 * findRequired call, so a missing id throws IllegalStateException naming the field or method.
 * unbind nulls the fields, removes the listeners and throws if it is called twice.
 */
package com.valletix.jxqh.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valletix.jxqh.R;
import com.valletix.jxqh.view.NiceImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * A null target marks the binding as already cleared.
   */
  private MineFragment target;

  /**
   * Each View field below exists only so unbind can remove that view's click listener.
   */
  private View tvNameView;

  private View rlOutView;

  private View rlFeedbackView;

  private View rlUpdateView;

  private View rlAboutView;

  private View rlForgotView;

  private View rlLogOffView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // view_bar is declared as a plain View, so no cast is needed.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", NiceImageView.class);
    View view;
    // The description names both uses so a missing id reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_account and ll_out are fields only and get no click listener.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_out, "field 'rlOut' and method 'onClick'");
    target.rlOut = Utils.castView(view, R.id.rl_out, "field 'rlOut'", RelativeLayout.class);
    rlOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_feedback, rl_update, rl_about, rl_forgot and rl_log_off have no fields in MineFragment
    // and are bound only as click targets.
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onClick'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update, "method 'onClick'");
    rlUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onClick'");
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_forgot, "method 'onClick'");
    rlForgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_log_off, "method 'onClick'");
    rlLogOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated call throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields keeps the fragment from holding views that are no longer in use.
    target.view_bar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvAccount = null;
    target.llOut = null;
    target.rlOut = null;

    // Removing each listener drops the anonymous listener's reference to the fragment.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    rlOutView.setOnClickListener(null);
    rlOutView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlUpdateView.setOnClickListener(null);
    rlUpdateView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlForgotView.setOnClickListener(null);
    rlForgotView = null;
    rlLogOffView.setOnClickListener(null);
    rlLogOffView = null;
  }
}

/*
 * Base for the app's fragments. onAttach keeps the host as a BaseActivity in mActivity, and
 * onCreateView inflates the subclass layout, binds ButterKnife and calls init with the new view.
 * onDestroyView releases the binding.
 */
package com.valletix.jxqh.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    protected BaseActivity mActivity;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Because of this cast, these fragments can only be hosted by a BaseActivity; any other
        // host throws ClassCastException.
        mActivity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        init(view);
        return view;
    }

    protected abstract int getLayoutResourceId();

    protected abstract void init(View view);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }
}

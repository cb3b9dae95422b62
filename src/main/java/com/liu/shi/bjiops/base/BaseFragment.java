/*
 * Both the activity field and the bound views are ready before initView runs, and the views stay
 * bound until onDestroyView. The base requestAction puts nothing between a tap and performAction.
 */
package com.liu.shi.bjiops.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A tab: inflates getLayoutId(), binds it through its *_ViewBinding and then runs initView().
 * A tap that needs work done calls requestAction(), which leads on to performAction().
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity activity;

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void performAction();

    protected void requestAction() {
        performAction();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        activity = requireActivity();
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, since the fragment outlives its view. The next
        // onCreateView binds afresh.
        unbinder.unbind();
    }
}

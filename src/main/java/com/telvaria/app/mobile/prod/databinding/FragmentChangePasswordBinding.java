/*
 * Binds the change-password fragment layout, either by inflating it or by wrapping an already
 * inflated view. It exposes the error text, the help link and the ChangePasswordView. inflate()
 * hands its result to bind(), which looks up each child by id and passes it to the private
 * constructor.
 */
package com.telvaria.app.mobile.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.view.ChangePasswordView;

import androidx.viewbinding.ViewBinding;

/** Binding of fragment_change_password: the change-password screen of the account. */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), unlike the child views.
   */
  private final View rootView;

  public final TextView changePasswordErrorTextView;

  public final TextView changePasswordHelpLink;

  public final ChangePasswordView changePasswordView;

  private FragmentChangePasswordBinding(View rootView, TextView changePasswordErrorTextView,
      TextView changePasswordHelpLink, ChangePasswordView changePasswordView) {
    this.rootView = rootView;
    this.changePasswordErrorTextView = changePasswordErrorTextView;
    this.changePasswordHelpLink = changePasswordHelpLink;
    this.changePasswordView = changePasswordView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, LayoutInflater.inflate returns parent itself rather than the
    // new root. In that case bind() searches parent's tree, and getRoot() returns parent.
    return bind(inflater.inflate(R.layout.fragment_change_password, parent, attachToParent));
  }

  public static FragmentChangePasswordBinding bind(View rootView) {
    // The casts require each id to resolve to the named view type. An id that is missing from the
    // tree yields a null field rather than an error.
    return new FragmentChangePasswordBinding(rootView,
        (TextView) rootView.findViewById(R.id.changePasswordErrorTextView),
        (TextView) rootView.findViewById(R.id.changePasswordHelpLink),
        (ChangePasswordView) rootView.findViewById(R.id.changePasswordView));
  }
}

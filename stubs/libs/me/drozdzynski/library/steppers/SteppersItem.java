// Part of the Steppers stand-in (not served by any registry): one step of a SteppersView.
package me.drozdzynski.library.steppers;

import androidx.fragment.app.Fragment;

public class SteppersItem {
  private String label;

  private String subLabel;

  private String successMsg;

  private String errorMsg;

  private int iconRes;

  private Fragment fragment;

  private OnClickContinue onClickContinue;

  public void setLabel(String label) {
    this.label = label;
  }

  public void setSubLabel(String subLabel) {
    this.subLabel = subLabel;
  }

  public void setSuccessMsg(String successMsg) {
    this.successMsg = successMsg;
  }

  public void setErrorMsg(String errorMsg) {
    this.errorMsg = errorMsg;
  }

  public void setIconRes(int iconRes) {
    this.iconRes = iconRes;
  }

  public void setFragment(Fragment fragment) {
    this.fragment = fragment;
  }

  public void setOnClickContinue(OnClickContinue onClickContinue) {
    this.onClickContinue = onClickContinue;
  }

  String label() {
    return label;
  }

  String subLabel() {
    return subLabel;
  }

  String successMsg() {
    return successMsg;
  }

  String errorMsg() {
    return errorMsg;
  }

  void clearErrorMsg() {
    errorMsg = null;
  }

  int iconRes() {
    return iconRes;
  }

  Fragment fragment() {
    return fragment;
  }

  OnClickContinue onClickContinue() {
    return onClickContinue;
  }

  public interface OnClickContinue {
    void onClick();
  }
}

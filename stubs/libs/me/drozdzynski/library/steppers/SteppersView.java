// Stand-in for the Steppers vertical stepper (not served by any registry): a LinearLayout that
// lists its steps (icon and label, then the sub-label, error or success message), shows the
// current step's fragment through the configured FragmentManager with a Continue button that
// calls the step's callback, and moves between the steps.
package me.drozdzynski.library.steppers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class SteppersView extends LinearLayout {
  private static final int COLOR_ERROR = Color.rgb(198, 40, 40);

  private static final int COLOR_SUCCESS = Color.rgb(46, 125, 50);

  private Config config = new Config();

  private final List<SteppersItem> items = new ArrayList<>();

  private final List<StepViews> stepViews = new ArrayList<>();

  private int currentStep = 0;

  private Fragment shownFragment;

  public SteppersView(Context context) {
    this(context, null);
  }

  public SteppersView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public void setConfig(Config config) {
    this.config = config;
  }

  public void setItems(List<SteppersItem> items) {
    this.items.clear();
    this.items.addAll(items);
  }

  /** Lays out the steps and opens the first one. */
  public void build() {
    removeAllViews();
    stepViews.clear();
    currentStep = 0;
    for (int i = 0; i < items.size(); i++) {
      StepViews views = new StepViews(getContext(), i, items.get(i));
      stepViews.add(views);
      addView(views.root);
    }
    showCurrentStep();
  }

  /** Marks the current step done (its success message shows) and opens the next one. */
  public void nextStep() {
    if (currentStep >= items.size()) {
      return;
    }
    items.get(currentStep).clearErrorMsg();
    currentStep++;
    showCurrentStep();
  }

  public void prevStep() {
    if (currentStep == 0) {
      return;
    }
    currentStep--;
    showCurrentStep();
  }

  /** Shows the current step's messages again, e.g. after its error message was set. */
  public void updateCurrentStep() {
    for (StepViews views : stepViews) {
      views.bind();
    }
  }

  /** The index of the open step; the number of steps once all are done. */
  public int currentStep() {
    return currentStep;
  }

  private void showCurrentStep() {
    updateCurrentStep();
    Fragment fragment = currentStep < items.size() ? items.get(currentStep).fragment() : null;
    FragmentManager fragmentManager = config.fragmentManager;
    if (fragmentManager == null || fragment == shownFragment) {
      return;
    }
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    if (shownFragment != null) {
      transaction.remove(shownFragment);
    }
    if (fragment != null) {
      transaction.add(stepViews.get(currentStep).content.getId(), fragment);
    }
    transaction.commitAllowingStateLoss();
    shownFragment = fragment;
  }

  public static class Config {
    private FragmentManager fragmentManager;

    public void setFragmentManager(FragmentManager fragmentManager) {
      this.fragmentManager = fragmentManager;
    }
  }

  private final class StepViews {
    final LinearLayout root;

    final TextView title;

    final TextView message;

    final FrameLayout content;

    final Button continueButton;

    final int index;

    final SteppersItem item;

    StepViews(Context context, int index, SteppersItem item) {
      this.index = index;
      this.item = item;
      int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
      root = new LinearLayout(context);
      root.setOrientation(VERTICAL);
      root.setPadding(padding, padding / 2, padding, padding / 2);
      title = new TextView(context);
      title.setTypeface(Typeface.DEFAULT_BOLD);
      title.setCompoundDrawablePadding(padding / 2);
      message = new TextView(context);
      content = new FrameLayout(context);
      content.setId(View.generateViewId());
      continueButton = new Button(context);
      continueButton.setText("Continue");
      continueButton.setOnClickListener(v -> {
        if (item.onClickContinue() != null) {
          item.onClickContinue().onClick();
        }
      });
      root.addView(title);
      root.addView(message);
      root.addView(content);
      root.addView(continueButton, new LayoutParams(LayoutParams.WRAP_CONTENT,
          LayoutParams.WRAP_CONTENT));
    }

    void bind() {
      boolean done = index < currentStep;
      boolean current = index == currentStep;
      title.setText((index + 1) + ". " + text(item.label()));
      title.setCompoundDrawablesWithIntrinsicBounds(item.iconRes(), 0, 0, 0);
      if (done) {
        message.setText(text(item.successMsg()));
        message.setTextColor(COLOR_SUCCESS);
      } else if (current && item.errorMsg() != null) {
        message.setText(item.errorMsg());
        message.setTextColor(COLOR_ERROR);
      } else {
        message.setText(text(item.subLabel()));
        message.setTextColor(title.getCurrentTextColor());
      }
      message.setVisibility(message.getText().length() == 0 ? GONE : VISIBLE);
      content.setVisibility(current ? VISIBLE : GONE);
      continueButton.setVisibility(current ? VISIBLE : GONE);
    }

    private String text(String value) {
      return value == null ? "" : value;
    }
  }
}

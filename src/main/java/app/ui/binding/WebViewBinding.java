/*
 * Abstract data binding for a screen with a WebView, a progress bar, a checkbox and a custom
 * button inside a root ConstraintLayout. Six views are kept as final public fields.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;

public abstract class WebViewBinding extends ViewDataBinding {
  public final CustomMaterialButton customButton;

  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout layoutRoot;

  public final LinearLayout contentLayout;

  public final ProgressBar progressBar;

  public final WebView webView;

  /**
   * The base ViewDataBinding is initialised first. The fields are then assigned in parameter
   * order.
   */
  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomMaterialButton customButton, AppCompatCheckBox checkBox, ConstraintLayout layoutRoot,
      LinearLayout contentLayout, LinearLayout headLayout, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customButton = customButton;
    this.checkBox = checkBox;
    this.layoutRoot = layoutRoot;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}

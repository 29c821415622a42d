/*
 * Finds the WebView in an already inflated root once, and overrides every binding hook as a no-op
 * because the layout has no variables or observables to bind.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;

import com.proyecto.sportium.R;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_webview: generated form, holding the root and its web view.
 */
public class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;


    public ActivityWebviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields means nothing observable is registered, so onFieldChange has nothing
        // to report.
        super(bindingComponent, root, 0);
        this.webView = root.findViewById(R.id.web_view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

/*
 * Binds one SMS list row: the sender address, date and body texts inside a linear root. It maps
 * four views, hands the three texts to the superclass and keeps the root. Since nothing is
 * observed and no variable is stored, the dirty flag only records whether an initial pass is
 * pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

public class SmsItemBinding extends TripleTextBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        // Sender address, date and body take slots 1 to 3, and the root is slot 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txt_sender_address, 1);
        viewIdMap.put(R.id.txt_date, 2);
        viewIdMap.put(R.id.txt_sms_body, 3);
    }

    public SmsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // The layout's views are mapped once and handed to the superclass
    private SmsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the texts in date, sender, body order, which is why the indices run
        // 2, 1, 3.
        super(bindingComponent, view, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted without being stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}

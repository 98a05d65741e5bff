/*
 * Gives typed access to a QR scan screen: two text views, a divider and a ZXingView scanner under
 * a root LinearLayout. mapBindings fills a five-slot array from sViewsWithIds, and the array
 * constructor passes slots 1 to 4 to the superclass. The root from slot 0 is kept locally in
 * mboundView0. A single dirty bit is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings. The scanner view itself is only handed over; this class does not
 * start or configure it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

/**
 * Binding of activity_qrcode_scan.xml: the views of ActivityQrcodeScanBinding by id.
 * The layout declares no variables.
 */
public class QrScanBindingImpl extends ActivityQrcodeScanBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_open_photo, 2);
        sViewsWithIds.put(R.id.divider, 3);
        // zxingview takes slot 4, the highest, so the array needs 5 slots with the root at 0.
        sViewsWithIds.put(R.id.zxingview, 4);
    }

    /** One bit per included binding, then one for invalidateAll(). */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public QrScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must match the largest slot plus one; bindings[4] is read by the array
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public QrScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout's scanner view must be a ZXingView or this cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[4]
            );
        // Slot 0 is the root found by mapBindings without an id; the superclass has no parameter
        // for it, so it is stored here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout has no variables or includes; it also
            // replaces the -1L start value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Combines two accessibility nodes in an RxJava BiFunction step. It hands both nodes to the
 * service's copyNodeInfo and then returns the second argument itself, not a new object, so
 * whatever that call changes on the second node is what flows downstream.
 */
package app.autofill.rx;

import com.bitbaan.antimalware.services.passwordManager.AccessibilityAutoFillService;

import app.security.model2.AccessibilityNode;

import io.reactivex.functions.BiFunction;

public final class SettingsMergeFunction implements BiFunction<AccessibilityNode, AccessibilityNode, AccessibilityNode> {

    public static final SettingsMergeFunction INSTANCE = new SettingsMergeFunction();

    private SettingsMergeFunction() {
    }

    @Override
    public AccessibilityNode apply(AccessibilityNode accessibilityNode, AccessibilityNode accessibilityNode2) {
        AccessibilityAutoFillService.copyNodeInfo(accessibilityNode, accessibilityNode2);
        return accessibilityNode2;
    }
}

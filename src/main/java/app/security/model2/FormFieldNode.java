/*
 * Wraps an assist-structure view node as a form field and exposes its label text, class name and
 * focus state. The parcel creator returns an instance with a null node, and writeToParcel writes
 * nothing, so a parcelled field carries no node data.
 */
package app.security.model2;

import android.app.assist.AssistStructure;
import android.os.Parcel;
import android.os.Parcelable;

public class FormFieldNode extends NodeWrapper<AssistStructure.ViewNode> {
    public static final Parcelable.Creator<FormFieldNode> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new FormFieldNode();
        }

        @Override
        public Object[] newArray(int size) {
            return new FormFieldNode[size];
        }
    };

    public FormFieldNode(AssistStructure.ViewNode viewNode) {
        super(viewNode);
    }

    public FormFieldNode() {
        super(null);
    }

    @Override
    public String getText(){
        // The hint is preferred, and the view text is used only when there is no hint; a null text
        // throws inside the try, so the result stays null.
        String text = node.getHint();
        if(text == null) {
            try {
                text = node.getText().toString();
            } catch (Exception e) {
            }
        }
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public String getClassName() {
        return node.getClassName();
    }

    @Override
    public boolean isFocused2() {
        if(node == null) {
            return false;
        }
        return node.isFocused();
    }
}

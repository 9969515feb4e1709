/*
 * Builds the JSON tree by recursion, one object per view, so each nesting level of the layout adds
 * one stack frame.
 */
package hierarchy;

import android.view.View;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A view and its children as JSON: class name, id and the child views in order. */
public final class ViewTreeSerializer {

    private ViewTreeSerializer() {
    }

    public static JSONObject serialize(View view) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("classname", view.getClass().getCanonicalName());
        json.put("id", view.getId());
        JSONArray children = new JSONArray();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Visiting by index keeps "childviews" in the group's child order.
            for (int i = 0; i < group.getChildCount(); i++) {
                children.put(serialize(group.getChildAt(i)));
            }
        }
        // A view that is not a ViewGroup still gets an empty "childviews" array, never a missing
        // key.
        json.put("childviews", children);
        return json;
    }
}

package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * The content an input method commits, on API 25 and later, which k_2's content role (mode 9,
 * androidx.core's InputContentInfoCompat merged into k_2) holds: the platform's own InputContentInfo.
 */
public final class ContentInfoApi25 {
    public final InputContentInfo info;

    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}

package app.render.stroke

import android.graphics.Path
import com.google.android.gms.internal.measurement.g4_2
import query.QueryResult
import request.QueryAppender
import text.StringUtils
import com.airbnb.lottie.utils.Utils as Utils2
import java.net.URLEncoder
import java.util.Locale
import com.airbnb.lottie.animation.content.TrimPathContent

public class QueryParams : QueryAppender {
    
    constructor() : super() {
        
        params = ArrayList<Any?>(20);
    }
    
    constructor(size: Int) : super() {
        
        params = ArrayList<Any?>();
    }
    
    constructor(params: ArrayList<Any?>) : super() {
        
        this.params = params;
    }
    
    override fun addEncoded(key: String, value: String) {
        
        // Adds the key and the URL-encoded value as a name/value pair, e.g. "q" and "a b" give
        // "q" and "a+b".
        params.add(key);
        params.add(URLEncoder.encode(value, "UTF-8"));
    }
    
    public fun add(name: String, value: String) {
        
        g4_2.c(name);
        g4_2.d(value, name);
        addUnchecked(name, value);
    }
    
    public fun addUnchecked(name: String, value: String) {
        
        params.add(name);
        // Only the value is trimmed.
        params.add(StringUtils.trim(value).toString());
    }
    
    // Applies every visible trim path content of the list, from last to first
    public fun applyToPath(path: Path) {
        
        var i = params.size + -1;
        while (i >= 0) {
            
            val content = params.get(i) as TrimPathContent?;
            if (content != null && !content.hidden) {
                
                // Start and end are divided by 100 and offset by 360, e.g. start 25 gives 0.25 and
                // offset 90 gives 0.25.
                Utils2.applyTrimPathIfNeeded(
                    path,
                    content.start.currentValue() / 100.0f,
                    content.end.currentValue() / 100.0f,
                    content.offset.currentValue() / 360.0f);
            }
            
            i += -1;
        }
    }
    
    /**
     * Every element must be a String here, or copying into the array throws.
     */
    @Suppress("UNCHECKED_CAST")
    public fun build(): QueryResult = QueryResult((params as List<String>).toTypedArray());
    
    // Entries are stored as name/value pairs; removes every pair with a matching name
    public fun removeParam(s: String) {
        
        var i = 0;
        while (i < params.size) {
        
            // Only even indices are compared as names.
            if (StringUtils.isSame(s, (params.get(i) as String))) {
                
                params.removeAt(i);
                params.removeAt(i);
                // Steps back so the same index is checked again after the pair shifts out.
                i += -2;
            }
            i += 2;
        }
    }
    
    val params: ArrayList<Any?>;
}

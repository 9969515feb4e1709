/*
 * Response handler for paged NewsItem lists. It parses the JSON reply into an AdListResponse,
 * appends the items to the repository's newsItems, and reports the whole accumulated list to the
 * listener along with whether this was the last page. The repository's newsItems must exist before
 * the first response arrives; MyInfoSheet.fetchPage creates or clears it on page 1.
 */
package com.dravedor.sdk.obtero.ads;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class ListResponseCallback implements HttpRequestTask.ResponseCallback
{
    public final int pageSize;
    public final AdDataLoader.LoadListener listener;
    public final JsonMapper parser;
    public final AdDataLoader repository;


    public ListResponseCallback(AdDataLoader repository, JsonMapper parser, AdDataLoader.LoadListener listener, int pageSize)
    {
        this.repository = repository;
        this.parser = parser;
        this.listener = listener;
        this.pageSize = pageSize;
    }

    @Override
    public void onResponse(String response)
    {
        try
        {
            AdListResponse adResponse = parser.fromJson(new JSONObject(response), AdListResponse.class);
            // Status "0" or "S" counts as success. Any other status passes the server's msg to
            // onError.
            if (TextUtils.equals(adResponse.getStatus(), "0") || TextUtils.equals(adResponse.getStatus(), "S"))
            {
                ArrayList<NewsItem> newsList = adResponse.getList();
                repository.newsItems.addAll(newsList);
                // This is the last page when fewer items than pageSize came back. With pageSize
                // 20, 20 items gives false and 7 gives true. The list passed on is cumulative
                // across pages.
                listener.onDataLoad(adResponse.getList().size() < pageSize, repository.newsItems);
            }
            else
            {
                listener.onError(adResponse.getMsg());
            }
        }
        catch (Exception e)
        {
            // Malformed JSON, a null list, a null newsItems, or an exception thrown inside the
            // listener all end here, as onError with the exception message.
            listener.onError(e.getMessage());
        }
    }
}

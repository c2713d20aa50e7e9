/*
 * Click handler for a recommended document. It opens WebBrowserActivity with the document's target
 * passed as the "url" extra, and starts it from the owning adapter's context, which it reads
 * directly from the adapter's package-visible field.
 */
package cn.calritro.kindling.adapter;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.WebBrowserActivity;
import cn.calritro.kindling.bean.RecommendDocumentBean;

final class RecommendClickListener implements View.OnClickListener {
	final RecommendListAdapter adapter;
	private final RecommendDocumentBean document;

	RecommendClickListener(final RecommendListAdapter theAdapter, final RecommendDocumentBean theDocument) {
		adapter = theAdapter;
		document = theDocument;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context, WebBrowserActivity.class);
		intent.putExtra("url", document.getTarget());
		adapter.context.startActivity(intent);
	}
}

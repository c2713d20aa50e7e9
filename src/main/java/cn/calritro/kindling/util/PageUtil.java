package cn.calritro.kindling.util;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * The page a paged pull-to-refresh list asks for next. Its refresh listener advances the page on
 * a pull from the end before the request is made.
 */
public final class PageUtil {
	private PageUtil() {
	}

	/** The page after a failed load: a failed pull from the end asks for the same page again. */
	public static int afterFailure(PullToRefreshBase<?> list, int page) {
		return list.getTag() == PullToRefreshBase.Mode.PULL_FROM_END && page > 0 ? page - 1 : page;
	}
}

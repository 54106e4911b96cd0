/*
 * Declares no members, so it behaves exactly like FeedBaseListFragment.
 */
package com.valmelia.housekeeping.tech.ui.feed.fragment;

public class FeedFollowFragment extends FeedBaseListFragment {
}

package com.valmelia.housekeeping.tech.bean.event;

/**
 * Also empty: it makes the post's detail screen (FeedDetailActivity) reload, while
 * CommunicationEvent reaches the feed lists and the comment's detail screen.
 */
public class CommunicationDetailEvent {

}

package com.valmelia.housekeeping.tech.bean.event;

/**
 * Also empty, so it differs from CommunicationEvent only by type.
 */
public class CommunicationEvent1 {

}

/*
 * Declares an empty class with no fields, methods or state.
 */
package com.valmelia.housekeeping.tech.bean.event;

public class CommunicationEvent {

}

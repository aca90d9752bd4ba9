/*
 * Stand-in for the JSR-120 Wireless Messaging API, written for ReVoDa Mobile from its own calls.
 */
package javax.wireless.messaging;

public interface TextMessage extends Message {

    void setPayloadText(String text);
}

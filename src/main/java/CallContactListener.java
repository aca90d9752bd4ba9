/**
 * The [Call CivicNet] button of the first screen: dials the EIEnumber property.
 */
public class CallContactListener extends ContactNumberListener {

    /**
     * The number is read from EIEnumber once, when this is built.
     */
    public CallContactListener(ReVoDa midlet) {
        super(midlet);
    }
}

/**
 * Opens CivicNet's YouTube page.
 */
public class ContactYouTubeListener extends ContactUrlListener {

    public ContactYouTubeListener(ReVoDa midlet) {
        // Fixed address given to the two-argument constructor, skipping EIEurl.
        super(midlet, "http://m.youtube.com/CivicNet");
    }
}

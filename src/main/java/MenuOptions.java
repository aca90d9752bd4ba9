import com.sun.lwuit.Image;

/**
 * One entry of the main menu: its name, the line that describes it and its icon.
 */
public class MenuOptions {

    private String name;
    private String description;
    private Image icon;

    /**
     * The midlet argument is not kept; only name, description and icon are.
     */
    public MenuOptions(ReVoDa midlet, String name, String description,
            Image icon) {
        this.name = name;
        this.description = description;
        this.icon = icon;
    }

    /**
     * menulistActionListener picks the screen by this exact name, so renaming an entry breaks its
     * navigation.
     */
    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Image getIcon() {
        return icon;
    }
}

/*
 * Builds the config screen's widgets and hover text from config values. Factory methods make 20x20
 * icon buttons from the two shared sprite sets, a 60x20 text-and-image button, and reset buttons
 * whose press handler writes a value's default back and refreshes the paired widget. The text
 * builders start from a header line and append sibling lines in a fixed order, passing every
 * comment through createComments, which picks a formatting by the comment's prefix. The only state
 * shared across calls is the two static sprite sets.
 */
package com.evladex.configapi.client;

import com.evladex.configapi.ConfigAPI;
import com.evladex.configapi.client.screen.widget.ImageTextButton;
import com.evladex.configapi.config.ConfigData;
import com.evladex.configapi.config.ConfigValueTypes;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_344;
import net.minecraft.class_4185;
import net.minecraft.class_5676;
import net.minecraft.class_8666;

public class ConfigScreenUtils {

    /**
     * Three identifiers under the mod's namespace, in the order normal, disabled, highlighted;
     * both icon reset factories share this one instance.
     */
    public static class_8666 resetButtonSprites = new class_8666(new class_2960(ConfigAPI.MOD_ID, "widget/reset_button"), new class_2960(ConfigAPI.MOD_ID, "widget/reset_button_disabled"), new class_2960(ConfigAPI.MOD_ID, "widget/reset_button_highlighted"));
    /**
     * Built from two identifiers rather than three, with no disabled entry among its paths.
     */
    public static class_8666 editButtonSprites = new class_8666(new class_2960(ConfigAPI.MOD_ID, "widget/edit_button"), new class_2960(ConfigAPI.MOD_ID, "widget/edit_button_highlighted"));

    public static class_344 createEditButton(class_4185.class_4241 onPress) {
        return new class_344(0, 0, 20, 20, editButtonSprites, onPress);
    }

    /**
     * 60 wide by 20 high, holding the literal Modify label and a 20x20 image taken from the mod's
     * texture path.
     */
    public static ImageTextButton createModifyButton(class_4185.class_4241 onPress) {
        return new ImageTextButton(0, 0, 60, 20, class_2561.method_43470("Modify"), new class_2960(ConfigAPI.MOD_ID,"textures/gui/widget/modify.png"), 20, 20, onPress);
    }
    /**
     * Same as createIconResetButton below, but placed at the given coordinates instead of 0,0.
     */
    public static class_344 createIconResetButtonWithCoordinates(int x, int y, class_4185.class_4241 onPress) {
        return new class_344(x, y, 20, 20, resetButtonSprites, onPress);
    }

    public static class_344 createIconResetButton(class_4185.class_4241 onPress) {
        return new class_344(0, 0, 20, 20, resetButtonSprites, onPress);
    }

    /**
     * The press handler first stores the default through setValue, then reads getValue back and
     * pushes that into the widget, so the widget shows what the config actually holds. The
     * unchecked cast assumes a class_5676 widget holds values of the same type T. A class_342
     * widget gets the String.valueOf text instead, and any other widget is left as it is while the
     * config still resets.
     */
    @SuppressWarnings("unchecked")
    public static <T> class_344 createIconResetButton(ConfigValueTypes.ConfigValue<T> config, class_339 widget) {
        return createIconResetButton(button -> {
            config.setValue(config.getDefaultValue());
            if (widget instanceof class_5676<?>) {
                ((class_5676<T>) widget).method_32605(config.getValue());
            }
            if (widget instanceof class_342) {
                ((class_342) widget).method_1852(String.valueOf(config.getValue()));
            }
        });
    }

    /**
     * Same reset logic as the icon version, but as a labelled 20x20 button whose text comes from
     * the translation key controls.reset.
     */
    @SuppressWarnings("unchecked")
    public static <T> class_4185 createResetButton(ConfigValueTypes.ConfigValue<T> config, class_339 widget) {
        return class_4185.method_46430(class_2561.method_43471("controls.reset"), button -> {
                    config.setValue(config.getDefaultValue());
                    if (widget instanceof class_5676<?>) {
                        ((class_5676<T>) widget).method_32605(config.getValue());
                    }
                    if (widget instanceof class_342) {
                        ((class_342) widget).method_1852(String.valueOf(config.getValue()));
                    }
                })
                .method_46434(0, 0, 20, 20)
                .method_46431();
    }

    /**
     * Puts a space before each capital letter, then trim drops the space a leading capital
     * creates: maxItemCount becomes max Item Count, MaxCount becomes Max Count, and runs of
     * capitals split apart, so ABC becomes A B C.
     */
    public static String addSpaceAfterCapitalLetter(String input) {
        return input.replaceAll("([A-Z])", " $1").trim();
    }

    /**
     * Lines come out in this order: the key, every comment, the translated text if a key is
     * present, then the default value.
     */
    public static class_2561 createTooltipText(ConfigValueTypes.ConfigValue<?> config) {
        class_2561 tooltipText = class_2561.method_43470(config.getKey()).method_27692(class_124.field_1054).method_27693("\n");
        createComments(tooltipText, config.getComments());

        // Enum defaults print their constant name through name(), which ignores any toString
        // override; all other values use toString.
        String correctDefaultValue = config.getDefaultValue() instanceof Enum<?> enumValue ? enumValue.name() : config.getDefaultValue().toString();
        if (config.hasTranslationKey()) {
            tooltipText.method_10855().add(class_2561.method_43471(config.getTranslationKey()).method_27692(class_124.field_1075).method_27693("\n"));
        }
        tooltipText.method_10855().add(class_2561.method_43470("Default Value: " + correctDefaultValue).method_27692(class_124.field_1080));
        return tooltipText;
    }

    /**
     * Same layout as createTooltipText, but for a category. Comments and the translation key are
     * looked up by the folder path list, and the path itself is printed last in its toString form,
     * where the default value would go.
     */
    public static class_2561 createTooltipTextForCategory(ConfigData configData, String categoryName, List<String> folderPath) {
        class_2561 tooltipText = class_2561.method_43470(categoryName).method_27692(class_124.field_1054).method_27693("\n");
        // Either map may lack an entry for this path; a null result skips that part instead of
        // adding an empty line.
        if (configData.getCategoryComments().get(folderPath) != null) {
            List<String> comments = configData.getCategoryComments().get(folderPath);
            createComments(tooltipText, comments);
        }
        if (configData.getCategoryTranslationKeys().get(folderPath) != null) {
            tooltipText.method_10855().add(class_2561.method_43471(configData.getCategoryTranslationKeys().get(folderPath)).method_27692(class_124.field_1075).method_27693("\n"));
        }
        tooltipText.method_10855().add(class_2561.method_43470(folderPath.toString()).method_27692(class_124.field_1080));
        return tooltipText;
    }

    /**
     * Appends one line per comment, choosing its formatting by prefix; the first matching branch
     * wins, an empty list adds nothing, and the checks are case-sensitive, so lowercase prefixes
     * fall through to the last branch.
     */
    private static void createComments(class_2561 tooltipText, List<String> comments) {
        for (String comment : comments) {
            if (comment.startsWith("Range: ") || comment.startsWith("Allowed Values: ")) {
                tooltipText.method_10855().add(class_2561.method_43470(comment).method_27692(class_124.field_1060).method_27693("\n"));
            } else if (comment.startsWith("Requires World Restart") || comment.startsWith("Requires Client Restart") || comment.startsWith("Only for ModLoader: ") || comment.startsWith("Only for ModLoaders: ")) {
                tooltipText.method_10855().add(class_2561.method_43470(comment).method_27692(class_124.field_1061).method_27693("\n"));
            } else if (comment.startsWith("Doesn't work on ModLoader: ") || comment.startsWith("Doesn't work on ModLoaders: ")) {
                tooltipText.method_10855().add(class_2561.method_43470(comment).method_27692(class_124.field_1061).method_27693("\n"));
            } else {
                tooltipText.method_10855().add(class_2561.method_43470(comment).method_27692(class_124.field_1068).method_27693("\n"));
            }
        }
    }

}

package kd.bos.dataentity.resource;

/** Stand-in for the host platform's message resources: the text with {0}, {1}... filled. */
public class ResManager {
    public static String loadKDString(String text, String key, String pkg, Object... args) {
        for (int i = 0; i < args.length; i++) {
            text = text.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return text;
    }
}

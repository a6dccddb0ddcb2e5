// Stand-in for Minecraft's MutableComponent: literal text or a translation key with arguments, plus siblings and formatting.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%])");
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }
    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
    /**
     * Ignores the formatting and returns this unchanged, unlike Minecraft, which applies it to the
     * component's style.
     */
    public MutableComponent m_130940_(ChatFormatting format) { return this; }
    public MutableComponent m_6881_() {
        MutableComponent copy = new MutableComponent(text, key, args);
        copy.siblings.addAll(siblings);
        return copy;
    }
    private String contents() {
        if (key == null) return text;
        String pattern = Language.m_128107_().m_6834_(key);
        Matcher m = FORMAT.matcher(pattern);
        StringBuilder out = new StringBuilder();
        int next = 0, end = 0;
        while (m.find()) {
            out.append(pattern, end, m.start());
            end = m.end();
            if (m.group(2).equals("%")) { out.append('%'); continue; }
            int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            Object a = i >= 0 && i < args.length ? args[i] : "";
            out.append(a instanceof Component c ? c.getString() : String.valueOf(a));
        }
        return out.append(pattern.substring(end)).toString();
    }
    public String getString() {
        StringBuilder b = new StringBuilder(contents());
        for (Component s : siblings) b.append(s.getString());
        return b.toString();
    }
    public String toString() { return getString(); }
}

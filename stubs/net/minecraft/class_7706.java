// Stand-in for Minecraft's class_7706 (creative tabs): the keys of the tools and combat tabs.
package net.minecraft;

public final class class_7706 {
	private static final class_2960 TABS = class_2960.method_60655("minecraft", "item_group");
	public static final class_5321<?> field_41060 = new class_5321<>(TABS, class_2960.method_60655("minecraft", "tools_and_utilities"));
	public static final class_5321<?> field_40202 = new class_5321<>(TABS, class_2960.method_60655("minecraft", "combat"));
}

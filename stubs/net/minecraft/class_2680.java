// Stand-in for Minecraft's class_2680 (block state): a block's name and the tag it is in, if any.
package net.minecraft;

public record class_2680(String name, class_3481 tag) {
	public static final class_2680 AIR = new class_2680("air", null);

	public boolean method_26164(class_3481 tag) {
		return this.tag == tag;
	}
}

// Stand-in for Minecraft's class_2561 (text): a literal string and its format.
package net.minecraft;

public record class_2561(String string, class_124 format) {
	public static class_2561 method_43470(String string) {
		return new class_2561(string, null);
	}

	public class_2561 method_27692(class_124 format) {
		return new class_2561(string, format);
	}
}

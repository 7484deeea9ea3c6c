// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.common;
import java.util.*;
public class ModConfigSpec
{
	private final Map<String, ConfigValue<?>> values;
	private ModConfigSpec(Map<String, ConfigValue<?>> values) { this.values = values; }
	public Map<String, ConfigValue<?>> getValues() { return values; }
	public static class Builder
	{
		private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
		public <T> ConfigValue<T> define(String path, T defaultValue) { var value = new ConfigValue<>(defaultValue); values.put(path, value); return value; }
		public ModConfigSpec build() { return new ModConfigSpec(values); }
	}
	public static class ConfigValue<T>
	{
		private T value;
		ConfigValue(T value) { this.value = value; }
		/**
		 * Returns the default until set, even before any load, where NeoForge throws.
		 */
		public T get() { return value; }
		public void set(T value) { this.value = value; }
	}
}

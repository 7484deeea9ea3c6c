// Stand-in, not NeoForge's code.
package net.neoforged.fml.loading;
public class FMLLoader
{
	private static final FMLLoader CURRENT = new FMLLoader();
	public boolean production;
	public static FMLLoader getCurrent() { return CURRENT; }
	public boolean isProduction() { return production; }
}

// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.*;
public abstract class PlayerInteractEvent extends Event
{
	private final Player player;
	private final InteractionHand hand;
	private final BlockPos pos;
	protected PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos) { this.player = player; this.hand = hand; this.pos = pos; }
	public Player getEntity() { return player; }
	public InteractionHand getHand() { return hand; }
	public BlockPos getPos() { return pos; }
	public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent
	{
		private InteractionResult cancellationResult = InteractionResult.PASS;
		public RightClickBlock(Player player, InteractionHand hand, BlockPos pos) { super(player, hand, pos); }
		public InteractionResult getCancellationResult() { return cancellationResult; }
		public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
	}
}

/*
 * Implements a thrown ball that stores an entity it hits in a new ball item and spawns that entity
 * back when the filled ball is thrown again. The base projectile's onHit sends entity hits to
 * onHitEntity first, which may capture the target and set shouldConsume. Control then returns to
 * onHit, which releases any stored entity, gives the thrower an empty ball unless a capture
 * happened, and removes the projectile. Ownership is tracked through entity tags of the form
 * master:<uuid>, and world changes here are limited to the server side.
 */
package com.welnonia.ballmod.entity;

import com.welnonia.ballmod.ModComponents;
import com.welnonia.ballmod.item.ModItems;

import java.util.Set;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class Ball extends ThrowableItemProjectile {
   public Ball(EntityType<? extends Ball> entityType, Level level) {
      super(entityType, level);
   }

   public Ball(double x, double y, double z, Level level) {
      super(ModEntityTypes.BALL.get(), x, y, z, level);
   }

   public Ball(LivingEntity shooter, Level level) {
      super(ModEntityTypes.BALL.get(), shooter, level);
   }

   /**
    * Set by onHitEntity after a successful capture; onHit reads it to skip handing back an empty
    * ball, because the captured stack takes its place. It is not saved, so it starts false on
    * every new or reloaded projectile.
    */
   boolean shouldConsume = false;

   protected Item getDefaultItem() {
      return ModItems.BALL.get();
   }

   /**
    * Picks the impact particle: composter particles for an empty stack or a plain ball, otherwise
    * item particles showing the carried stack.
    */
   private ParticleOptions getParticle() {
      ItemStack itemstack = this.getItem();
      return itemstack.isEmpty() || itemstack.is(this.getDefaultItem()) ? ParticleTypes.COMPOSTER
            : new ItemParticleOption(ParticleTypes.ITEM, itemstack);
   }

   /**
    * Runs on the client when the server broadcasts event 3 for this projectile, spawning eight
    * motionless particles at its position.
    */
   public void handleEntityEvent(byte id) {
      if (id == 3) {
         ParticleOptions particleoptions = this.getParticle();

         for (int i = 0; i < 8; ++i) {
            this.level().addParticle(particleoptions, this.getX(), this.getY(), this.getZ(), 0.0D, 0.0D, 0.0D);
         }
      }

   }

   @Override
   protected void onHitEntity(EntityHitResult result) {
      super.onHitEntity(result);
      // A null owner survives the cast and is then excluded by the check below.
      Player player = (Player) this.getOwner();
      ItemStack ballItem = this.getItem();

      // Only a ball without stored data may capture, only with a known thrower, and only on the
      // server; a filled ball falls through to onHit, which releases its entity.
      if (!ballItem.has(ModComponents.ENTITY_DATA) && player != null && !this.level().isClientSide) {
         Entity entity = result.getEntity();
         ItemStack stack = new ItemStack(ModItems.BALL.get());
         CompoundTag entityData = new CompoundTag();

         // Saves the full entity state without its type id; the id is added next so
         // EntityType.loadEntityRecursive can rebuild the right type on release.
         entity.saveWithoutId(entityData);

         EntityType<?> type = entity.getType();
         entityData.putString("id", EntityType.getKey(type).toString());

         // Records the thrower's UUID so releaseEntity can tag the respawned entity as belonging
         // to them.
         entityData.putUUID("master", player.getUUID());
         // The whole tag set is searched below as one string, so any tag containing master marks
         // the entity as already bound.
         Set<String> tags = entity.getTags();

         // 判断是否有绑定过
         if (tags.toString().contains("master")) {
            // 处理已经绑定过的实体
            if (this.hasMaster(tags, String.valueOf(player.getUUID()))) {
               // A bound entity can be recaptured only by the player whose master:<uuid> tag it
               // carries, with no chance roll.
               stack.set(ModComponents.ENTITY_DATA, entityData);
               String entityName = entity.getName().getString();
               stack.set(DataComponents.CUSTOM_NAME, Component.literal(entityName));

               player.getInventory().add(stack);

               entity.discard();
               shouldConsume = true;
            } else {
               // Any other thrower gets a chat refusal and the ball is not consumed, so onHit
               // later hands them an empty ball back.
               player.sendSystemMessage(Component.literal("禁止盗窃他人财物"));
            }
         } else {
            // 处理首次捕捉的实体
            if (this.catchEntity(entity, player)) {
               // 存储实体数据到物品中
               stack.set(ModComponents.ENTITY_DATA, entityData);
               String entityName = entity.getName().getString();
               stack.set(DataComponents.CUSTOM_NAME, Component.literal(entityName));

               // 将物品添加到玩家物品栏中
               player.getInventory().add(stack);

               // 销毁被捕捉的实体
               entity.discard();
               shouldConsume = true;
            }
         }
      }

      // After a capture the projectile is removed here with the particle event; onHit still runs
      // afterwards but skips the refund because shouldConsume is set.
      if (shouldConsume && !this.level().isClientSide) {
         this.level().broadcastEntityEvent(this, (byte) 3);
         this.discard();
      }
   }

   /**
    * Matches by substring, so a tag containing master:<uuid> with extra text around it also
    * counts.
    */
   public boolean hasMaster(Set<String> tags, String id) {
      for (String tag : tags) {
         if (tag.contains("master:" + id)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Decides a first capture. Boats and minecarts are checked before the living test and need the
    * thrower to carry the exact tag master; other non-living entities always fail. Worked chance:
    * a hostile mob at 5 of 20 health gives successChance 1 - 0.25 = 0.75, so the roll must be at
    * most 0.5 × 0.75 = 0.375.
    */
   public boolean catchEntity(Entity entity, Player player) {
      if (this.isNotLivingEntity(entity)) {
         if (player.getTags().contains("master")) {
            return true; // 绑定船或矿车
         } else {
            player.sendSystemMessage(Component.literal("自己动手丰衣足食"));
            return false;
         }
      }

      // 其他非生物实体无法捕捉
      if (!(entity instanceof LivingEntity)) {
         return false;
      }

      LivingEntity livingEntity = (LivingEntity) entity;
      // At full health the health ratio would make the chance zero, so a random factor in (0, 1]
      // is used instead.
      double successChance = (livingEntity.getHealth() == livingEntity.getMaxHealth()) ? (1.0 - Math.random())
            : (1.0F - livingEntity.getHealth() / livingEntity.getMaxHealth());

      // Order matters: Enderman and Wither are Monster subclasses, so the neutral and boss tests
      // must run before the general hostile test.
      if (this.isFriendlyEntity(entity)) {
         return true; // 友好生物必定捕捉
      } else if (this.isNeutralEntity(entity)) {
         return Math.random() <= 0.65 * successChance; // 中立怪物捕捉概率
      } else if (this.isBossEntity(entity)) {
         return Math.random() <= 0.25 * successChance; // Boss捕捉概率
      } else if (this.isHostileEntity(entity)) {
         return Math.random() <= 0.5 * successChance; // 正常敌对怪物捕捉概率
      }

      // Living entities in none of these categories, such as players, cannot be caught.
      return false;
   }

   /**
    * Lets catchEntity send boats and minecarts to the tag check instead of the chance roll.
    */
   private boolean isNotLivingEntity(Entity entity) {
      return entity instanceof Boat || entity instanceof Minecart;
   }

   private boolean isFriendlyEntity(Entity entity) {
      // 友好生物：动物、铁傀儡和村民
      return entity instanceof Animal || entity instanceof IronGolem || entity instanceof Villager;
   }

   private boolean isNeutralEntity(Entity entity) {
      // 中立生物：末影人
      return entity instanceof EnderMan;
   }

   private boolean isHostileEntity(Entity entity) {
      // 敌对生物：僵尸、骷髅、蜘蛛等
      return entity instanceof Monster;
   }

   private boolean isBossEntity(Entity entity) {
      // Boss生物：末影龙、凋零
      return entity instanceof EnderDragon || entity instanceof WitherBoss;
   }

   @Override
   protected void onHit(HitResult result) {
      // The parent dispatch runs onHitEntity first for entity hits, so shouldConsume is already
      // settled when the code below reads it.
      super.onHit(result);
      if (!this.level().isClientSide) {
         ItemStack ballItem = this.getItem();

         // A filled ball releases its entity on any impact, whether it hits a block or an entity.
         if (ballItem.has(ModComponents.ENTITY_DATA)) {
            this.releaseEntity(ballItem);
         }

         // Without a capture the thrower gets a fresh empty ball, so throws that release an entity
         // or miss still return the ball.
         if (!shouldConsume) {
            Player player = (Player) this.getOwner();
            if (player != null) {
               ItemStack ballStack = new ItemStack(ModItems.BALL.get());
               player.getInventory().add(ballStack);
            }
         }

         this.level().broadcastEntityEvent(this, (byte) 3);
         this.discard(); // 销毁球体
      }
   }

   /**
    * Rebuilds the stored entity and its passengers from the saved tag, moves it to the ball's
    * position, adds a master:<owner uuid> tag if it lacks one, and adds it to the level; a missing
    * tag or unknown type adds nothing.
    */
   private void releaseEntity(ItemStack ballItem) {
      CompoundTag entityData = ballItem.get(ModComponents.ENTITY_DATA);

      if (entityData != null) {
         Entity entity = EntityType.loadEntityRecursive(entityData, this.level(), e -> {
            e.moveTo(this.getX(), this.getY(), this.getZ());
            return e;
         });

         if (entity != null) {
            // 检查实体是否已经有主人标签
            if (!entity.getTags().contains("master:" + entityData.getUUID("master"))) {
               entity.addTag("master:" + entityData.getUUID("master"));
            }

            this.level().addFreshEntity(entity);
         }
      }
   }

   /**
    * Both save hooks only delegate to the parent; no field of this class is written or read.
    */
   @Override
   public void addAdditionalSaveData(CompoundTag compound) {
      super.addAdditionalSaveData(compound);
   }

   @Override
   public void readAdditionalSaveData(CompoundTag compound) {
      super.readAdditionalSaveData(compound);
   }
}

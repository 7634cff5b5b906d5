package unnamed;

import android.content.Context;
import android.util.Pair;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.aldatra.magicnumbergame.game.Cell;
import com.aldatra.magicnumbergame.game.Grid;
import com.aldatra.magicnumbergame.game.MagicGame;
import com.aldatra.magicnumbergame.game.MagicView;
import com.aldatra.magicnumbergame.game.MergeResult;
import com.aldatra.magicnumbergame.game.Tile;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.ironsource.N3;
import com.ironsource.adapters.admob.AdMobAdapter;

import de.dralelia.multiplication.table.ui.other_games.mergeblocks.GameStateListener;
import de.dralelia.multiplication.table.utils.PreferenceUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

// Runnable whose work is chosen by kind; target, data and extra are the captured arguments.
public final class DispatchTask implements Runnable {
   public final byte kind;
   public final Object target;
   public final boolean flag;
   public final Object data;
   public final Object extra;

   /**
    * This constructor always sets kind to 6, the case that reads the three values as the
    * controller and two strings.
    */
   public DispatchTask(com.ironsource.sdk.controller.v.s controller, boolean flag, String data, String extra) {
      this.kind = 6;
      this.target = controller;
      this.flag = flag;
      this.data = data;
      this.extra = extra;
   }

   /**
    * This constructor and the next set the same fields and differ only in parameter order, which
    * keeps the two overloads distinct.
    */
   public DispatchTask(Object target, Object data, Object extra, boolean flag, byte kind) {
      this.kind = kind;
      this.target = target;
      this.data = data;
      this.extra = extra;
      this.flag = flag;
   }

   public DispatchTask(boolean flag, Object target, Object data, Object extra, byte kind) {
      this.kind = kind;
      this.flag = flag;
      this.target = target;
      this.data = data;
      this.extra = extra;
   }

   @Override
   public final void run() {
      Object extra = this.extra;
      Object data = this.data;
      Object target = this.target;
      boolean flag = this.flag;
      // Each case casts target, data and extra to fixed types, so a kind paired with arguments of
      // other types throws ClassCastException.
      switch(this.kind) {
      case 0:
         AdMobAdapter.a(flag, (Context)target, (InitializationConfig)data, (AdMobAdapter)extra);
         break;
      case 1:
         EventServiceImpl.f((EventServiceImpl)target, (String)data, (Map)extra, flag);
         break;
      case 2: {
         // Case 2 runs one merge step for the dropped tile. cells[1] to cells[3] are the neighbour
         // cells that get checked.
         MagicGame game = (MagicGame)target;
         Tile tile = (Tile)data;
         Cell[] cells = (Cell[])extra;
         MagicView view = game.view;
         if (!game.canMerge(tile, cells)) {
            // The dropped tile has nothing to merge with: look for another tile that can still move or merge
            Cell gravity = MagicGame.getGravity();
            // Columns are scanned in the order 0 to 4, or from 4 down when gravity.x is 1. Rows
            // follow rowCount instead of a fixed count.
            ArrayList<Integer> columns = new ArrayList<>();
            for (int i = 0; i < 5; i = LoopHelpers.addAndAdvance(i, i, 1, columns)) {
            }
            if (gravity.x == 1) {
               Collections.reverse(columns);
            }
            ArrayList<Integer> rows = new ArrayList<>();
            for (int i = 0; i < game.rowCount; i = LoopHelpers.addAndAdvance(i, i, 1, rows)) {
            }
            if (gravity.y == 1) {
               Collections.reverse(rows);
            }
            Tile movable = null;
            search:
            for (int column : columns) {
               for (int row : rows) {
                  Cell position = new Cell(column, row);
                  Tile candidate = game.grid.getTile(position);
                  if (candidate != null) {
                     Cell[] targets = game.findTargetCells(position, gravity);
                     if (game.canMerge(candidate, targets)) {
                        movable = candidate;
                        break search;
                     }
                     Cell destination = targets[0];
                     if (position.x != destination.x || position.y != destination.y) {
                        movable = candidate;
                        break search;
                     }
                  }
               }
            }
            // Returning here skips the unblock at the end of this branch, so input stays blocked
            // while the moved tile is processed.
            if (movable != null) {
               game.moveTile(movable, true, flag);
               return;
            }
            // From here on, no tile can move or merge, so the turn ends.
            Tile placed = game.lastPlacedTile;
            long score = game.score;
            ActivityListener scoreListener = game.scoreListener;
            if (scoreListener != null) {
               scoreListener.activity.getScoreView().setText(String.format("%s", score));
            }
            GameStateListener turnListener = game.turnListener;
            if (turnListener != null) {
               turnListener.onTurnEnded();
            }
            // The tutorial advances FIRST, SECOND, THIRD, then null. While a step is set, the undo
            // snapshot and end-of-game checks below are skipped.
            MagicGame.TutorialStep step = game.tutorialStep;
            if (step != null) {
               if (step == MagicGame.TutorialStep.FIRST) {
                  game.tutorialStep = MagicGame.TutorialStep.SECOND;
               } else if (step == MagicGame.TutorialStep.SECOND) {
                  game.tutorialStep = MagicGame.TutorialStep.THIRD;
                  // Entering THIRD puts a tile of value 4 at column 3, row 0, with its own
                  // animation.
                  Tile tutorialTile = new Tile(new Cell(3, 0), 4);
                  game.grid.tiles[tutorialTile.x][tutorialTile.y] = tutorialTile;
                  game.animationGrid.startAnimation(tutorialTile.x, tutorialTile.y, -1, 100000000L, 0L, null);
               } else if (step == MagicGame.TutorialStep.THIRD) {
                  game.tutorialStep = null;
               }
               // tutorialListener is called without a null check, so it must be set whenever
               // tutorialStep is non-null. It also receives null when the tutorial ends.
               game.tutorialListener.onTutorialStepChanged(game.tutorialStep);
               if (game.tutorialStep != null) {
                  game.showTutorialStep();
               } else {
                  game.finishTutorial();
               }
            } else if (flag) {
               game.comboCount = 0;
               // Save an undo snapshot of the board without the tile that was just placed
               int[] undoInfo = {placed.value, game.upcomingValues[0]};
               Grid grid = game.grid;
               Tile[][] previous = grid.previousTiles;
               Tile[][] snapshot = (Tile[][])Array.newInstance(Tile.class, previous.length, previous[0].length);
               for (int x = 0; x < previous.length; x++) {
                  for (int y = 0; y < previous[0].length; y++) {
                     Tile old = previous[x][y];
                     if (old == null) {
                        snapshot[x][y] = null;
                     } else {
                        // New Tile objects are built, so later moves on the live board leave the
                        // snapshot unchanged.
                        snapshot[x][y] = new Tile(x, y, old.value);
                     }
                  }
               }
               // Clearing the placed tile's cell makes undo restore the board as it was before the
               // placement. placed must be non-null here.
               snapshot[placed.x][placed.y] = null;
               ArrayList undoStates = grid.undoStates;
               // Undo history is bounded: at undoLimit entries the oldest is dropped before
               // adding. With a limit of 3, the list stays at 3.
               if (undoStates.size() >= grid.undoLimit) {
                  undoStates.remove(0);
               }
               undoStates.add(new Pair(undoInfo, snapshot));
               game.canUndo = true;
               ActivityListener undoListener = game.undoListener;
               if (undoListener != null) {
                  undoListener.activity.updateUndoButton();
               }
               long value = game.currentValue = game.nextValue;
               game.currentPiece = game.nextPiece;
               ArrayList valueHistory = game.valueHistory;
               if (valueHistory != null) {
                  Grid currentGrid = game.grid;
                  int limit = game.historyLimit;
                  // The history never outgrows the undo stack, which already includes the new
                  // entry. With historyLimit 5 and 2 undo states, a list of 2 drops its oldest and
                  // stays at 2.
                  if (valueHistory.size() >= (currentGrid != null ? Math.min(limit, currentGrid.undoStates.size()) : limit)) {
                     valueHistory.remove(0);
                  }
                  valueHistory.add(Long.valueOf(value));
               }
               Tile[][] tiles = game.grid.tiles;
               ArrayList<Cell> emptyCells = new ArrayList<>();
               for (int x = 0; x < tiles.length; x++) {
                  for (int y = 0; y < tiles[0].length; y++) {
                     if (tiles[x][y] == null) {
                        emptyCells.add(new Cell(x, y));
                     }
                  }
               }
               // A full board ends the game unless isWon(). A won game also ends, but with
               // onGameEnded(false) instead of true.
               if (emptyCells.size() < 1 && !game.isWon()) {
                  game.state = -1;
                  game.animationGrid.startAnimation(-1, -1, 0, 500000000L, 300000000L, null);
                  long finalScore = game.score;
                  // An equal score is stored too. It is written to preferences only when context
                  // is set.
                  if (finalScore >= game.highScore) {
                     game.highScore = finalScore;
                     if (game.context != null) {
                        PreferenceUtils.putLong(finalScore, "de.dralelia.game_2048_high_magic_score");
                     }
                  }
                  GameStateListener endListener = game.gameOverListener;
                  if (endListener != null) {
                     endListener.onGameEnded(true);
                  }
               } else if (game.isWon()) {
                  GameStateListener endListener = game.gameOverListener;
                  if (endListener != null) {
                     endListener.onGameEnded(false);
                  }
               }
               view.lastFrameTime = System.nanoTime();
               view.invalidate();
            }
            view.setBlockInputListener(false);
            return;
         }
         // Checks run from the largest group down, so a three-way match wins over any pair, and
         // any pair wins over a single neighbour.
         Tile second = game.grid.getTile(cells[2]);
         Tile third = game.grid.getTile(cells[3]);
         Tile first = game.grid.getTile(cells[1]);
         Tile merged;
         long delay;
         boolean clearSecond;
         boolean clearThird;
         boolean clearFirst;
         if (second != null && second.value == tile.value && third != null && third.value == tile.value && first != null && first.value == tile.value) {
            // Each matching neighbour doubles the value. Three give value << 3, so 4 becomes 32;
            // two give << 2, and one gives << 1.
            merged = new Tile(tile, tile.value << 3);
            game.mergedTiles.add(second);
            game.mergedTiles.add(third);
            game.mergedTiles.add(first);
            // Each absorbed tile gets a 100000000 ns animation, and delay is set to the same
            // length so the next step starts once it ends.
            game.animationGrid.startAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{second.x, second.y});
            game.animationGrid.startAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{third.x, third.y});
            game.animationGrid.startAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{first.x, first.y});
            delay = 100000000L;
            clearSecond = true;
            clearThird = true;
            clearFirst = true;
         } else if (third != null && third.value == tile.value && first != null && first.value == tile.value) {
            merged = new Tile(tile, tile.value << 2);
            game.mergedTiles.add(third);
            game.mergedTiles.add(first);
            game.animationGrid.startAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{third.x, third.y});
            game.animationGrid.startAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{first.x, first.y});
            delay = 100000000L;
            clearSecond = false;
            clearThird = true;
            clearFirst = true;
         } else if (second != null && second.value == tile.value && first != null && first.value == tile.value) {
            merged = new Tile(tile, tile.value << 2);
            game.mergedTiles.add(second);
            game.mergedTiles.add(first);
            game.animationGrid.startAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{second.x, second.y});
            game.animationGrid.startAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{first.x, first.y});
            delay = 100000000L;
            clearSecond = true;
            clearThird = false;
            clearFirst = true;
         } else if (second != null && second.value == tile.value && third != null && third.value == tile.value) {
            merged = new Tile(tile, tile.value << 2);
            game.mergedTiles.add(second);
            game.mergedTiles.add(third);
            game.animationGrid.startAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{second.x, second.y});
            game.animationGrid.startAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{third.x, third.y});
            delay = 100000000L;
            clearSecond = true;
            clearThird = true;
            clearFirst = false;
         } else if (second != null && second.value == tile.value) {
            merged = new Tile(tile, tile.value << 1);
            game.mergedTiles.add(second);
            game.animationGrid.startAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{second.x, second.y});
            delay = 100000000L;
            clearSecond = true;
            clearThird = false;
            clearFirst = false;
         } else if (third != null && third.value == tile.value) {
            merged = new Tile(tile, tile.value << 1);
            game.mergedTiles.add(third);
            game.animationGrid.startAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{third.x, third.y});
            delay = 100000000L;
            clearSecond = false;
            clearThird = true;
            clearFirst = false;
         } else if (first != null && first.value == tile.value) {
            merged = new Tile(tile, tile.value << 1);
            game.mergedTiles.add(first);
            game.animationGrid.startAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{first.x, first.y});
            delay = 100000000L;
            clearSecond = false;
            clearThird = false;
            clearFirst = true;
         } else {
            merged = null;
            delay = 0L;
            clearSecond = false;
            clearThird = false;
            clearFirst = false;
         }
         if (clearSecond) {
            game.grid.tiles[second.x][second.y] = null;
         }
         if (clearThird) {
            game.grid.tiles[third.x][third.y] = null;
         }
         if (clearFirst) {
            game.grid.tiles[first.x][first.y] = null;
         }
         Tile[][] tiles = game.grid.tiles;
         // The dropped tile's old cell is cleared before merged is stored, so a merged tile placed
         // at that same cell is kept.
         tiles[tile.x][tile.y] = null;
         if (merged != null) {
            tiles[merged.x][merged.y] = merged;
            // The score grows by the merged value; for example, 4 with two matching neighbours
            // adds 16.
            game.score += (long)merged.value;
         }
         game.highScore = Math.max(game.score, game.highScore);
         view.lastFrameTime = System.nanoTime();
         view.invalidate();
         MergeResult result = new MergeResult(delay, merged);
         // delay is in nanoseconds and postDelayed takes milliseconds, so 100000000 becomes 100.
         // flag is carried into the next step.
         view.postDelayed(new GameStepTask(game, result, flag, (byte)1), delay / 1000000L);
         break;
      }
      case 3: {
         // Case 3 logs a non-fatal Crashlytics event, then hands it on with flag unchanged.
         SessionReportingCoordinator coordinator = (SessionReportingCoordinator)target;
         CrashlyticsReport.Session.Event event = (CrashlyticsReport.Session.Event)data;
         EventMetadata metadata = (EventMetadata)extra;
         Logger logger = Logger.a;
         logger.b("disk worker: log non-fatal event to persistence", (Throwable)null);
         coordinator.b.e(event, metadata.a, flag);
         break;
      }
      case 4:
         com.ironsource.fb.a_2.b((com.ironsource.p0)target, (String)data, (N3)extra, flag);
         break;
      case 5:
         com.vungle.ads.internal.network.r.a((com.vungle.ads.internal.network.r)target,
               (com.vungle.ads.internal.network.q)data, (String)extra, flag);
         break;
      case 6:
         com.ironsource.sdk.controller.v.s controller = (com.ironsource.sdk.controller.v.s)target;
         String firstText = (String)data;
         String secondText = (String)extra;
         com.ironsource.sdk.controller.v.s.H(controller, flag, firstText, secondText);
         break;
      case 7:
         com.applovin.impl.x2.K(flag, (MaxAdExpirationListener)target, (MaxAd)data, (MaxAd)extra);
         break;
      case 8:
         com.applovin.impl.x2.h(flag, (MaxRewardedAdListener)target, (MaxAd)data, (MaxReward)extra);
         break;
      case 9:
         com.applovin.impl.x2.M(flag, (MaxNativeAdListener)target, (String)data, (MaxError)extra);
         break;
      case 10:
         com.applovin.impl.x2.J(flag, (MaxAdListener)target, (MaxAd)data, (MaxError)extra);
         break;
      case 11:
         com.applovin.impl.x2.N(flag, (MaxNativeAdListener)target, (MaxNativeAdView)data, (MaxAd)extra);
         break;
      // Any kind outside 0 to 11, negative bytes included, ends here and is treated as a
      // MaxAdListener call with a String and a MaxError.
      default:
         com.applovin.impl.x2.s(flag, (MaxAdListener)target, (String)data, (MaxError)extra);
      }

   }
}

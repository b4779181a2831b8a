/*
 * Turns a layout resource id and its inflated root view into the matching binding object, and maps
 * layout tag strings back to layout ids. getDataBinder checks that the root view carries the tag
 * expected for that layout before building the binding. getLayoutId performs the reverse lookup
 * from tag to id. convertBrIdToString turns a numeric variable id into its name through
 * InnerBrLookup.sKeys, whose positions line up with the constants in BR.
 */
package android.databinding;

import android.view.View;

import com.selvera.ideabag2.R;
import com.selvera.ideabag2.databinding.ActivityAddNoteBinding;
import com.selvera.ideabag2.databinding.ActivityBookmarkDetailBinding;
import com.selvera.ideabag2.databinding.ActivityBookmarksBinding;
import com.selvera.ideabag2.databinding.ActivityCategoryBinding;
import com.selvera.ideabag2.databinding.ActivityIdeaDetailBinding;
import com.selvera.ideabag2.databinding.ActivityIdeaListBinding;
import com.selvera.ideabag2.databinding.ActivityNotesBinding;
import com.selvera.ideabag2.databinding.ActivitySubmitIdeaBinding;
import com.selvera.ideabag2.databinding.ActivityViewCommentsBinding;
import com.selvera.ideabag2.databinding.RowCategoryBinding;
import com.selvera.ideabag2.databinding.RowCommentBinding;
import com.selvera.ideabag2.databinding.RowIdeaListBinding;
import com.selvera.ideabag2.databinding.RowNotesBinding;

/**
 * Holds no state; every lookup is a switch over fixed values, so one instance can serve all calls.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Each known layout id has its own case, and each case applies the same two checks to the root
   * view's tag. A null tag throws RuntimeException; a tag other than that layout's
   * "layout/<name>_0" string throws IllegalArgumentException. Only a matching tag produces a
   * binding. For example, R.layout.row_notes with tag "layout/row_notes_0" returns a new
   * RowNotesBinding, while the same id with tag "layout/row_comment_0" throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
                case R.layout.activity_add_note: {
          final Object tag = view.getTag();
          // The null check runs first, so a missing tag gets its own message, separate from the
          // one for a wrong tag.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // Calling equals on the literal means a tag that is not a String simply fails to match
          // and falls through to the IllegalArgumentException, rather than failing on a cast.
          if ("layout/activity_add_note_0".equals(tag)) {
            return new ActivityAddNoteBinding(bindingComponent, view);
          }
          // The message includes the received tag, which shows which layout the view was actually
          // inflated from.
          throw new IllegalArgumentException("The tag for activity_add_note is invalid. Received: " + tag);
        }
                case R.layout.activity_bookmark_detail: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_bookmark_detail_0".equals(tag)) {
            return new ActivityBookmarkDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmark_detail is invalid. Received: " + tag);
        }
                case R.layout.activity_bookmarks: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_bookmarks_0".equals(tag)) {
            return new ActivityBookmarksBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmarks is invalid. Received: " + tag);
        }
                case R.layout.activity_category: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
                case R.layout.activity_idea_detail: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_idea_detail_0".equals(tag)) {
            return new ActivityIdeaDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_idea_detail is invalid. Received: " + tag);
        }
                case R.layout.activity_idea_list: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_idea_list_0".equals(tag)) {
            return new ActivityIdeaListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_idea_list is invalid. Received: " + tag);
        }
                case R.layout.activity_notes: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_notes_0".equals(tag)) {
            return new ActivityNotesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notes is invalid. Received: " + tag);
        }
                case R.layout.activity_submit_idea: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_submit_idea_0".equals(tag)) {
            return new ActivitySubmitIdeaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_idea is invalid. Received: " + tag);
        }
                case R.layout.activity_view_comments: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_view_comments_0".equals(tag)) {
            return new ActivityViewCommentsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_comments is invalid. Received: " + tag);
        }
                // Row layouts go through exactly the same tag check as the activity layouts;
                // nothing here treats a list row differently from a full screen.
                case R.layout.row_category: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/row_category_0".equals(tag)) {
            return new RowCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_category is invalid. Received: " + tag);
        }
                case R.layout.row_comment: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/row_comment_0".equals(tag)) {
            return new RowCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_comment is invalid. Received: " + tag);
        }
                case R.layout.row_idea_list: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/row_idea_list_0".equals(tag)) {
            return new RowIdeaListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_idea_list is invalid. Received: " + tag);
        }
                case R.layout.row_notes: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/row_notes_0".equals(tag)) {
            return new RowNotesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_notes is invalid. Received: " + tag);
        }
      }
    // An id with no case returns null rather than throwing, so callers must handle null for
    // layouts not listed here.
    return null;
  }

  /**
   * This overload, which takes several root views, returns null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder, covering the same thirteen layouts. Both a null tag
   * and an unrecognised tag return 0, which serves as the not-found result. For example,
   * "layout/activity_notes_0" returns R.layout.activity_notes.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The order of the cases differs from getDataBinder but has no effect, because each tag string
    // appears only once.
    switch(tag) {
      case "layout/activity_idea_detail_0":
        return R.layout.activity_idea_detail;
      case "layout/activity_idea_list_0":
        return R.layout.activity_idea_list;
      case "layout/activity_bookmarks_0":
        return R.layout.activity_bookmarks;
      case "layout/activity_view_comments_0":
        return R.layout.activity_view_comments;
      case "layout/row_comment_0":
        return R.layout.row_comment;
      case "layout/row_notes_0":
        return R.layout.row_notes;
      case "layout/activity_submit_idea_0":
        return R.layout.activity_submit_idea;
      case "layout/activity_category_0":
        return R.layout.activity_category;
      case "layout/row_category_0":
        return R.layout.row_category;
      case "layout/activity_bookmark_detail_0":
        return R.layout.activity_bookmark_detail;
      case "layout/activity_add_note_0":
        return R.layout.activity_add_note;
      case "layout/activity_notes_0":
        return R.layout.activity_notes;
      case "layout/row_idea_list_0":
        return R.layout.row_idea_list;
    }
    return 0;
  }

  /**
   * The index is bounds-checked before the array is read. For example, 5 gives "viewmodel", while
   * -1 or 6 give null instead of throwing ArrayIndexOutOfBoundsException.
   */
  @Override
  public String convertBrIdToString(int localId) {
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * The array is only built when this nested class is first used. Each position must equal the
   * value of the same-named constant in BR (_all is 0 through viewmodel is 5), so adding a
   * variable means updating both in the same order.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all"
      ,"category"
      ,"comment"
      ,"idea"
      ,"note"
      ,"viewmodel"};
  }
}

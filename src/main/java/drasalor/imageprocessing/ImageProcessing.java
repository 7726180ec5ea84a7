package drasalor.imageprocessing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.ScriptIntrinsicConvolve3x3;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.io.FileOutputStream;
import java.io.IOException;

@BA.ShortName("ImageProcessing") 
@BA.Version(1.06f)
@BA.Author("Sample Author")
public class ImageProcessing
{
	
	private PorterDuff.Mode[] arrayMode = 
	{
		PorterDuff.Mode.ADD,
		PorterDuff.Mode.CLEAR,
		PorterDuff.Mode.DARKEN,
		PorterDuff.Mode.DST,
		PorterDuff.Mode.DST_ATOP,
		PorterDuff.Mode.DST_IN,
		PorterDuff.Mode.DST_OUT,
		PorterDuff.Mode.DST_OVER,
		PorterDuff.Mode.LIGHTEN,
		PorterDuff.Mode.MULTIPLY,
		PorterDuff.Mode.OVERLAY,
		PorterDuff.Mode.SCREEN,
		PorterDuff.Mode.SRC,
		PorterDuff.Mode.SRC_ATOP,
		PorterDuff.Mode.SRC_IN,
		PorterDuff.Mode.SRC_OUT,
		PorterDuff.Mode.SRC_OVER,
		PorterDuff.Mode.XOR			
	};
	
	public int BLEND_ADD = 0;
	public int BLEND_CLEAR = 1;
	public int BLEND_DARKEN = 2;
	public int BLEND_DST = 3;
	public int BLEND_DST_ATOP = 4;
	public int BLEND_DST_IN = 5;
	public int BLEND_DST_OUT = 6;
	public int BLEND_DST_OVER = 7;
	public int BLEND_LIGHTEN = 8;
	public int BLEND_MULITPLY = 9;
	public int BLEND_OVERLAY = 10;
	public int BLEND_SCREEN = 11;
	public int BLEND_SRC = 12;
	public int BLEND_SRC_ATOP = 13;
	public int BLEND_SRC_IN = 14;	
	public int BLEND_SRC_OUT = 15;
	public int BLEND_SRC_OVER = 16;
	public int BLEND_XOR = 17;	

	/**
	 * Shared path for the colour matrix filters. It copies the bitmap as mutable, because a Canvas
	 * can only draw into a mutable bitmap, and then paints the source through the filter onto that
	 * copy. The caller's bitmap is never changed.
	 */
	private BitmapWrapper BitmapWithMatrixFilter(BitmapWrapper b, ColorMatrix filter)
	{	
		Bitmap src = b.getObject();
		// The copy keeps the source config, so the result has the same pixel format as the input.
		Bitmap cpy = src.copy(src.getConfig(), true);
		Canvas c = new Canvas(cpy);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(filter));
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		c.drawBitmap(src, 0, 0, paint);
		BitmapWrapper bw = new BitmapWrapper();
		bw.setObject(cpy);
		return bw;
	}
	
	/**
	 * Applies a colour matrix filter to the image.
	 * @param b The bitmap object to apply the filter on.
	 * @param filter The colour matrix float array that defines the colour transformations - 20 float values.
	 * @return The bitmap object with the applied filter.
	 */
	public BitmapWrapper ColorMatrixFilter(BitmapWrapper b, float[] filter)
	{
		ColorMatrix cm = new ColorMatrix();
		// The array is taken as a 4x5 matrix in row order, so it needs at least 20 values: one row
		// each for R, G, B and A, each row being four multipliers and then an offset.
		cm.set(filter);
		return BitmapWithMatrixFilter(b, cm);
	}
	
	/**
	 * Copies a bitmap object to a new bitmap object.
	 * @param b The bitmap object to copy.
	 * @return The copy of the bitmap object.
	 */
	public BitmapWrapper Copy(BitmapWrapper b)
	{
		BitmapWrapper newBitmap = new BitmapWrapper();
		// Passing true makes the copy mutable, so it can be drawn on with a Canvas.
		newBitmap.setObject(b.getObject().copy(b.getObject().getConfig(), true));
		return newBitmap;
	}
	
	/**
	 * Saves a bitmap to disk.
	 * @param b The bitmap object to save.
	 * @param dir Directory to save the file to - note: ensure the directory exists.
	 * @param filename Filename to save the image as including the file extension.
	 * @param quality The quality of the image to save as, range is 0 to 100 (has no effect if this is a PNG).
	 */
	public void Save(BitmapWrapper b, String dir, String filename, int quality) throws Exception
	{
		FileOutputStream out = null;
	
		try 
		{
		    // The path is joined with a "/", and the directory must already exist.
		    out = new FileOutputStream(dir + "/" + filename);

		    // Any name containing ".png", in any case, selects PNG. PNG ignores quality, so 100 is
		    // passed. Every other name is saved as JPEG with the given quality.
		    if (filename.toLowerCase().contains(".png"))
		    {
		    	b.getObject().compress(Bitmap.CompressFormat.PNG, 100, out);
		    }
		    else
		    {
		    	b.getObject().compress(Bitmap.CompressFormat.JPEG, quality, out);
		    }

		} catch (Exception e) 
		{
		    // The caller learns that the save did not happen.
		    throw e;
		} finally 
		{
		       try
		       {
		           // out stays null if opening the file failed, so this check prevents a second
		           // exception.
		           if (out != null) out.close();
		       } catch (IOException e) 
		       {
		           e.printStackTrace();
		       }
		}		
	}	
	
	/**
	 * Crops a bitmap to a new area.
	 * @param b The bitmap object to crop. 
	 * @param x The starting x position of the crop.
	 * @param y The starting y position of the crop.
	 * @param cropWidth The width of the desired area to crop.
	 * @param cropHeight The height of the desired area to crop.
	 * @return The new cropped bitmap.
	 */
	public BitmapWrapper Crop(BitmapWrapper b, int x, int y, int cropWidth, int cropHeight)
	{
		int fx = x;
		if (fx < 0) fx = 0;
		int fy = y;
		if (fy < 0) fy = 0;
		// Keeps the start at least 4 pixels inside the right and bottom edges. On a 100 pixel wide
		// image, x = 200 becomes 96.
		fx = Math.min(b.getWidth() - 4, fx); 
		fy = Math.min(b.getHeight() - 4, fy);
		int mCropWidth = cropWidth;
		// Shrinks the width so the crop never runs past the edge. With fx = 96 and cropWidth = 50
		// the result is 4 pixels wide.
		mCropWidth = Math.min(b.getWidth() - fx, mCropWidth);
		int mCropHeight = cropHeight;
		mCropHeight = Math.min(b.getHeight() - fy, mCropHeight);
		BitmapWrapper bw = new BitmapWrapper();
		// The new bitmap keeps the source config. Only the source rectangle is drawn into it, one
		// to one.
		bw.setObject(Bitmap.createBitmap(mCropWidth, mCropHeight, b.getObject().getConfig()));
		Canvas canvas = new Canvas(bw.getObject());	    
		Rect src = new Rect();
	    src.set(fx, fy, fx + mCropWidth, fy + mCropHeight);
	    Rect dst = new Rect();
	    dst.set(0, 0, mCropWidth, mCropHeight);
	    canvas.drawBitmap(b.getObject(), src, dst, null);	     	    
	    return bw;
	}	
	
	/**
	 * Converts the colours in an image to greyscale.
	 * @param b The bitmap object to apply greyscale on.
	 * @return The greyscale bitmap.
	 */
	public BitmapWrapper GreyScale(BitmapWrapper b)
	{
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(0);
		return BitmapWithMatrixFilter(b, cm);
	}
	
	/**
	 * Increases or decreases the contrast of the image.
	 * @param b The bitmap object apply the filter on.
	 * @param contrast A value between -1 and 1 (decimal percentage).
	 * @return The new filtered bitmap.
	 */
	public BitmapWrapper Contrast(BitmapWrapper b, float contrast)
	{
		// Inputs outside -1..1 are clamped, not rejected.
		contrast = Clamp(contrast, -1, 1);
	    // The scale runs from 0 (contrast -1) to 2 (contrast 1).
	    float c = (contrast + 1.0f);
	    // The offset keeps the mid value 127.5 fixed. For contrast 0.5, c = 1.5 and o = -63.75, so
	    // 127.5 * 1.5 - 63.75 = 127.5.
	    float o = (-0.5f * c + 0.5f) * 255.0f;		
		ColorMatrix cm = new ColorMatrix(new float[]
		{ 
				c, 0, 0, 0, o,
				0, c, 0, 0, o,
				0, 0, c, 0, o,
				0, 0, 0, 1, 0
		});
		return BitmapWithMatrixFilter(b, cm);
	}	
	
	/**
	 * Converts a bitmap to a high contrast black and white image.
	 * @param b The bitmap object to convert.
	 * @return The new filtered bitmap.
	 */
	public BitmapWrapper BlackWhite(BitmapWrapper b)
	{	
		//converts image to greyscale - retains light and shade
		ColorMatrix cm = new ColorMatrix();
		// The greyscale pass comes first so that all three channels hold the same value before the
		// threshold pass.
		cm.setSaturation(0);
		ColorMatrixColorFilter greyScaleFilter = new ColorMatrixColorFilter(cm);		
		Bitmap cpy = b.getObject().copy(b.getObject().getConfig(), true);
		Canvas c = new Canvas(cpy);
		Paint paint = new Paint();
		paint.setColorFilter(greyScaleFilter);
		// This draws the filtered source over its own unfiltered copy, so cpy now holds the grey
		// image.
		c.drawBitmap(b.getObject(), 0, 0, paint);
		//converts image to black and white
		cm.set(new float[]
		{
			16f, 0f, 0f, 0, -1024f,
			0f, 16f, 0f, 0, -1024f,
			0f, 0f, 16f, 0, -1024f,
			0, 0f, 0f, 1f, 0f
		});
		paint.setColorFilter(new ColorMatrixColorFilter(cm));
		// The second pass redraws cpy onto itself through 16 * v - 1024. Grey values of 64 or less
		// become 0, and values of 80 or more reach 256, which saturates to 255. Only the band from
		// 64 to 80 keeps intermediate shades.
		c.drawBitmap(cpy, 0, 0, paint);														
		BitmapWrapper bw = new BitmapWrapper();
		bw.setObject(cpy);
		return bw;
	}	
	
	/**
	 * Sharpens an image.
	 * @param b The bitmap object to apply the filter on.
	 * @param amount The amount of sharpness to apply, a value between 0 and 1 (decimal percentage).
	 * @return The new sharpened bitmap.
	 */
	public BitmapWrapper Sharpen(BitmapWrapper b, float amount)
	{
		amount = Clamp(amount, 0, 1);
		// Maps 0..1 onto a kernel weight of 0.05..3.05, so even an amount of 0 sharpens slightly.
		amount = 0.05f + (3 * amount);
		// The centre weight 1 + 4a balances the four -a neighbours, so the kernel sums to 1 and
		// flat areas keep their colour.
		float[] mConfig = new float[]
	            {
	                    0.0f , -amount, 0.0f,
	                    -amount, 1 + (4 * amount), -amount,
	                    0.0f , -amount, 0.0f
	            };
		Bitmap cpy = b.getObject();
		cpy = cpy.copy(cpy.getConfig(), true);
		// Each call creates its own RenderScript context and destroys it afterwards, so no script
		// state carries between calls.
		RenderScript rs = RenderScript.create(BA.applicationContext);
		Allocation input = Allocation.createFromBitmap(rs, b.getObject());
		Allocation output = Allocation.createFromBitmap(rs, cpy);		
		// U8_4 expects four 8-bit channels per pixel. This matches ARGB_8888 bitmaps.
		ScriptIntrinsicConvolve3x3 blur = ScriptIntrinsicConvolve3x3.create(rs, Element.U8_4(rs));
		blur.setInput(input);		
		blur.setCoefficients(mConfig);	         
		blur.forEach(output);	        
		// The convolution writes into the output allocation. Copying it back is what puts the
		// result into cpy.
		output.copyTo(cpy);	 
		rs.destroy();
		BitmapWrapper bw = new BitmapWrapper();
		bw.setObject(cpy);
		return bw;	 
	}
	
	/**
	 * Blurs an image.
	 * @param b The bitmap object to apply the blur on.
	 * @param amount The amount to blur, a value between 0 and 1 (decimal percentage).
	 * @return The new blurred bitmap.
	 */
	public BitmapWrapper Blur(BitmapWrapper b, float amount)
	{
		amount = Clamp(amount, 0, 1);
		// Maps 0..1 onto a radius of 1..25. ScriptIntrinsicBlur accepts a radius greater than 0
		// and at most 25.
		amount = 1f + (amount * 24f);
		Bitmap in = b.getObject();				
		Bitmap cpy = in.copy(in.getConfig(), true);
		RenderScript rs = RenderScript.create(BA.applicationContext);
		Allocation input = Allocation.createFromBitmap(rs, b.getObject());
		Allocation output = Allocation.createFromBitmap(rs, cpy);		
		ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
		blur.setInput(input);
		blur.setRadius(amount);                   
		blur.forEach(output);	        
		output.copyTo(cpy);	           
		rs.destroy();
		BitmapWrapper bw = new BitmapWrapper();
		bw.setObject(cpy);
		return bw;		
	}	
	
	/**
	 * Adjusts the brightness of an image by adding white or black to the colours.
	 * @param b The bitmap object to apply the filter on.
	 * @param brightness The amount of brightness to apply, a value between -1 and 1 
	 * (decimal percentage).
	 * @return The new bitmap with the filter applied.
	 */
	public BitmapWrapper Brightness(BitmapWrapper b, float brightness)
	{
		brightness = Clamp(brightness, -1, 1);
		// Adds the same offset to each colour channel. A brightness of 0.5 adds 127.5, and alpha
		// is left alone.
		float a = brightness * 255.0f;
		ColorMatrix cm = new ColorMatrix(new float[]
		{ 
				1.0f, 0, 0, 0, a,
				0, 1.0f, 0, 0, a,
				0, 0, 1.0f, 0, a,
				0, 0, 0, 1.0f, 0
		});
		return BitmapWithMatrixFilter(b, cm);
	}
		
	/**
	 * Adjusts the RGB values of an image.
	 * @param b The bitmap object to apply the filter on.
	 * @param r The red amount to apply, a value between -1 and 1 (decimal percentage).
	 * @param g The green amount to apply, a value between -1 and 1 (decimal percentage).
	 * @param bl The blue amount to apply, a value between -1 and 1 (decimal percentage).
	 * @return The new bitmap with the filter applied.
	 */
	public BitmapWrapper RGB(BitmapWrapper b, float r, float g, float bl)
	{
		r = Clamp(r, -1, 1);
		g = Clamp(g, -1, 1);
		bl = Clamp(bl, -1, 1);
		ColorMatrix cm = new ColorMatrix();
		// Each channel is scaled by its value + 1, so -1 removes the channel and 1 doubles it.
		// Each row also adds an offset of 1 on the 0..255 scale.
		cm.set(new float[]
	    {
	    	r + 1.0f, 0, 0, 0, 1,
	        0, g + 1.0f, 0, 0, 1,
	        0, 0, bl + 1.0f, 0, 1,
	        0, 0, 0, 1, 0
	    });		
		return BitmapWithMatrixFilter(b, cm);
	}		
	
	/**
	 * Brightens or darkens an image by multiplying the red, blue and green values by a scale.
	 * @param b The bitmap object to apply the filter on.
	 * @param amount The amount of exposure to apply, a value between -1 and 1 (decimal percentage).
	 * @return The new bitmap with the filter applied.
	 */
	public BitmapWrapper Exposure(BitmapWrapper b, float amount)
	{
		amount = Clamp(amount, -1, 1);
		// A single factor from 0 to 2 scales all three colour channels, plus an offset of 1 per
		// channel.
		ColorMatrix cm = new ColorMatrix(new float[]
		{ 
				amount + 1.0f, 0, 0, 0, 1,
				0, amount + 1.0f, 0, 0, 1,
				0, 0, amount + 1.0f, 0, 1,
				0, 0, 0, 1, 0
		});
		return BitmapWithMatrixFilter(b, cm);
	}		
	
	/**
	 * Increases or decreases the saturation of the image, positive amounts have 
	 * 3x times the effect of negative amounts.
	 * @param b The bitmap object to apply the filter on.
	 * @param saturation The amount of saturation to apply to the image, a value 
	 * between -1 and 1 (decimal percentage).
	 * @return The new bitmap with the filter applied.
	 */
	public BitmapWrapper Saturation(BitmapWrapper b, float saturation)
	{
		saturation = Clamp(saturation, -1, 1);
		// Positive values are tripled, so the final factor runs from 0 at -1 to 4 at 1. At 0 the
		// image is unchanged.
		if (saturation > 0) saturation = 3 * saturation;
		saturation += 1;
		// The weights 0.3086, 0.6094 and 0.082 sum to 1. With a factor of 0, every row becomes that
		// weighted grey.
		final float invSat = 1 - saturation;
		final float R = 0.3086f * invSat;
		final float G = 0.6094f * invSat;
		final float B = 0.0820f * invSat;
		ColorMatrix cm = new ColorMatrix(new float[]
		{ 
				R + saturation, G, B, 0, 0, 
				R, G + saturation, B, 0, 0,
				R, G, B + saturation, 0, 0,
				0, 0, 0, 1, 0,
				0, 0, 0, 0, 1
		});	
		return BitmapWithMatrixFilter(b, cm);
	}	
	
	/**
	 * Increases or decreases the hue of an image by rotating the colours.
	 * @param b The bitmap object to apply the filter on.
	 * @param degrees The angle in radians to rotate the colours by, a value between 
	 * -1 and 1.
	 * @return The new bitmap with the filter applied.
	 */
	public BitmapWrapper Hue(BitmapWrapper b, float degrees)
	{
		// The value is clamped to -1..1 and used as radians, so the largest rotation is about 57
		// degrees either way.
		double angle = Clamp(degrees, -1, 1);
		float cosAngle = (float)Math.cos(angle);
		float sinAngle = (float)Math.sin(angle);

	    // At angle 0, cos = 1 and sin = 0, so the diagonal comes out as 1 and the rest as 0, which
	    // leaves the image unchanged. The constants are weights for luminance.
	    float mat00 = .213f + cosAngle * 0.787f + sinAngle * -.213f;
	    float mat01 = .715f + cosAngle * -.715f + sinAngle * -.715f;
	    float mat02 = .072f + cosAngle * -.072f + sinAngle * .928f;
	    float mat10 = .213f + cosAngle * -.213f + sinAngle * .143f;
	    float mat11 = .715f + cosAngle * 0.28500003f + sinAngle * .140f;
	    float mat12 = .072f + cosAngle * -.072f + sinAngle * -.283f;
	    float mat20 = .213f + cosAngle * -.213f + sinAngle * -.787f;
	    float mat21 = .715f + cosAngle * -.715f + sinAngle * .715f;
	    float mat22 = .072f + cosAngle * .928f + sinAngle * .072f;		
		ColorMatrix cm = new ColorMatrix(new float[]
		{
			 mat00, mat01, mat02, 0, 0,
			 mat10, mat11, mat12, 0, 0,
			 mat20, mat21, mat22, 0, 0,
			 0, 0, 0, 1, 0,
			 0, 0, 0, 0, 1
		});	
		return BitmapWithMatrixFilter(b, cm);
	}	
	
	/**
	 * Inverts the colours in a bitmap.
	 * @param b The bitmap object to apply the filter on.
	 * @return The new bitmap with the filter applied.
	 */
	public BitmapWrapper Invert(BitmapWrapper b)
	{
		ColorMatrix cm = new ColorMatrix();
		cm.set(new float[]
	    {
	    	-1, 0, 0, 0, 255,
	        0, -1, 0, 0, 255,
	        0, 0, -1, 0, 255,
	        0, 0, 0, 1, 0
	    });					
		return BitmapWithMatrixFilter(b, cm);
	}		
    
	/**
	 * Resizes an image.
	 * @param b The bitmap object to apply the resize to.
	 * @param width The new width to resize the bitmap to.
	 * @param height The new height to resize the bitmap to.
	 * @param smooth Smooths (filters) the resized image - true or false.
	 * @return The new resized bitmap.
	 */
	public BitmapWrapper Resize(BitmapWrapper b, int width, int height, Boolean smooth)
	{
		BitmapWrapper bw = new BitmapWrapper();
		Bitmap cpy = b.getObject();
		// Width and height are used exactly as given, so the aspect ratio is not preserved unless
		// the caller keeps it. Passing true for smooth filters while scaling.
		cpy = Bitmap.createScaledBitmap(cpy, width, height, smooth);
		bw.setObject(cpy);
		return bw;		
	}
	
	/**
	 * Rotates an image.
	 * @param b The bitmap object to apply the rotation to.
	 * @param degrees The number of degrees to rotate the image.
	 * @return The new rotated bitmap.
	 */
	public BitmapWrapper Rotate(BitmapWrapper b, float degrees)
	{	
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		BitmapWrapper bw = new BitmapWrapper();				    
		// The rotation is done around the origin. createBitmap translates the result so it fits,
		// so for angles that are not multiples of 90 the output is larger than the input and the
		// corners are transparent.
		bw.setObject(Bitmap.createBitmap(b.getObject(), 0, 0, b.getWidth(), b.getHeight(), matrix, true));
		return bw;
	}	
	
	/**
	 * Mirrors a bitmap horizontally and or vertically.
	 * @param b The bitmap object to apply the mirror to.
	 * @param h Whether to mirror the bitmap horizontally.
	 * @param v Whether to mirror the bitmap vertically.
	 * @return The new mirrored bitmap.
	 */
	public BitmapWrapper Flip(BitmapWrapper b, Boolean h, Boolean v)
	{
		//ensure xScale and yScale are either -1.0 or 1.0 - anything else will distort the aspect ratio of the image
		float xScale = 1.0f;
		if (h) xScale = -1.0f;
		float yScale = 1.0f;
		if (v) yScale = -1.0f;
		Matrix matrix = new Matrix();
		// A negative scale mirrors the image about the origin. createBitmap shifts the result back
		// into view.
		matrix.setScale(xScale, yScale);
		BitmapWrapper bw = new BitmapWrapper();				    
		bw.setObject(Bitmap.createBitmap(b.getObject(), 0, 0, b.getWidth(), b.getHeight(), matrix, true));		
		return bw;
	}		
	
	/**
	 * Blends one image onto another.
	 * @param dest The destination bitmap object to be blended onto.
	 * @param src The source bitmap object to be blended.
	 * @param x The x position at which the source image will be blended on the destination image.
	 * @param y The y position at which the source image will be blended on the destination image.
	 * @param mode The mode of blending (type of blend to perform)
	 * @param opacity How much the source image is blended onto the destination image -
	 * a value between 0 and 1 (decimal percentage).
	 * @return The new blended bitmap.
	 */
	public BitmapWrapper Blend(BitmapWrapper dest, BitmapWrapper src, int x, int y, int mode, float opacity)
	{
		BitmapWrapper newBitmap = new BitmapWrapper();
		// The mode is clamped to the array bounds 0..17 so the lookup below cannot go out of
		// range. The BLEND_ fields hold these indexes.
		mode = (int)Clamp((float)mode, 0, 17);
		opacity = Clamp(opacity, 0, 1);
		Bitmap cpy = dest.getObject();
		cpy = cpy.copy(cpy.getConfig(), true);
		Canvas canvas = new Canvas(cpy);
		Paint paint = new Paint();
		// An opacity of 0.5 gives a paint alpha of 127, which scales the source pixels as they are
		// drawn.
		paint.setAlpha((int)(opacity * 255));
		paint.setXfermode(new PorterDuffXfermode(arrayMode[mode]));
		// x and y place the source's top-left corner on the destination. Parts outside the
		// destination are clipped.
		canvas.drawBitmap(src.getObject(), x, y, paint);
		newBitmap.setObject(cpy);
		return newBitmap;
	}
	
	/**
	 * Replaces a specified colour in an image with another colour.
	 * @param b The bitmap object to replace the colour in.
	 * @param colorToReplace The colour to replace.
	 * @param newColor The colour to replace the specified colour with.
	 * @param tolerance The tolerance of how close a colour needs to be to the colour
	 * to replace, note: the bigger the number the more colours will be replaced.
	 * @return The new bitmap with the replaced colours.
	 */
	public BitmapWrapper ReplaceColor(BitmapWrapper b, int colorToReplace, int newColor, int tolerance) 
	{
		// The tolerance is clamped to 0..100 and then doubled, so the threshold runs 0..200. The
		// largest possible RGB distance is about 441.
		if (tolerance < 0) tolerance = 0;
		if (tolerance > 100) tolerance = 100;
		tolerance *= 2;		
	    int width = b.getWidth();	
	    int height = b.getHeight();
	    int[] pixels = new int[width * height];
	    int R, G, B;
	    int DR, DG, DB, DS;
	    int refR = Color.red(colorToReplace);
	    int refG = Color.green(colorToReplace);
	    int refB = Color.blue(colorToReplace);
	    int pix;
	    int offset;	    
	    b.getObject().getPixels(pixels, 0, width, 0, 0, width, height);	    
	    for (int y = 0; y < height; y++)
	    {
	    	offset = y * width;
	        for (int x = 0; x < width; x++) 
	        {
	        	pix = pixels[offset + x];
	            // The channels are read straight from the packed int. Alpha is not compared.
	            R = (pix >>> 16) & 0xFF;
	            G = (pix >>> 8) & 0xFF;
	            B = pix & 0xFF;
	            DR = R - refR;
	            DG = G - refG;
	            DB = B - refB;
	            // The squared Euclidean distance in RGB. Each term is at most 255 squared, so the
	            // sum fits easily in an int.
	            DS = DR * DR + DG * DG + DB * DB;
	            // fast approximate square root of DS via the double's bit pattern
	            if (Double.longBitsToDouble(((Double.doubleToRawLongBits(DS) >> 32) + 1072632448L) << 31) < tolerance) 
	            {
	                // The replacement colour is written as given, including its alpha.
	                pixels[offset + x] = newColor;
	            }
	        }
	    }
	    // The result is always ARGB_8888, whatever the source config was, so each channel is
	    // stored with 8 bits.
	    Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	    newBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
	    BitmapWrapper bw = new BitmapWrapper();
	    bw.setObject(newBitmap);
	    return bw;
	}	
	
	/**
	 * Sets the alpha transparency of a colour.
	 * @param color The colour to set the alpha transparency on.
	 * @param alpha The transparency value (0 is totally transparent 255 is opaque).
	 * @return The new colour with an applied transparency value.
	 */
    public int SetAlpha(int color, int alpha) 
    {
        // Color.argb packs the channel values without range checks, so they should stay within
        // 0..255.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
    
    /**
     * Sets a red colour value.
     * @param color The colour to set the red value on.
     * @param red The amount of red to set on the colour (0 to 255).
     * @return The new colour with an applied red value.
     */
    public int SetRed(int color, int red) 
    {
        return Color.argb(Color.alpha(color), red, Color.green(color), Color.blue(color));
    }    
    
    /**
     * Sets a green colour value.
     * @param color The colour to set the green value on.
     * @param green The amount of green to set on the colour (0 to 255).
     * @return The new colour with an applied green value.
     */
    public int SetGreen(int color, int green) 
    {
        return Color.argb(Color.alpha(color), Color.red(color), green, Color.blue(color));
    }
    
    /**
     * Sets a blue colour value.
     * @param color The colour to set the blue value on.
     * @param blue The amount of blue to set on the colour (0 to 255).
     * @return The new colour with an applied blue value.
     */    
    public int SetBlue(int color, int blue) 
    {
        return Color.argb(Color.alpha(color), Color.red(color), Color.green(color), blue);
    }    
    
    /**
     * Converts a hue, saturation, brightness values into a colour.
     * @param hue The hue in degrees where red is 0/360 (bright red), 60 is yellow, 
     * 120 is green, 180 is cyan, 240 is blue, 300 is magenta again.
     * @param saturation The saturation of the colour 0 (unsaturated, light grey) to 1 (highly saturated).
     * @param brightness The brightness of the colour 0 (black) to 1 (white).
     * @return The colour represented by the hsb value.
     */
    public int HSVToColor(float hue, float saturation, float brightness)
    {
    	float hsv[] = new float[3];
    	hsv[0] = hue;
    	hsv[1] = saturation;
    	hsv[2] = brightness;    	
    	// The hue is in degrees, 0..360. Saturation and brightness are 0..1.
    	return Color.HSVToColor(hsv);
    }    
    
    /**
     * Converts a colour value into a hue, saturation, brightness values.
     * @param color The colour to get the hsb values from.
     * @return A float array of the hsb values - the first number in the array is the hue 
     * in degrees where red is 0/360 (bright red), 60 is yellow, 120 is green, 180 is cyan, 
     * 240 is blue, 300 is magenta again. The second number is the saturation of the colour 
     * 0 (unsaturated, light grey) to 1 (highly saturated). The third number is the brightness 
     * of the colour 0 (black) to 1 (white).
     */
    public float[] ColorToHSV(int color)
    {
    	float hsv[] = new float[3];
    	Color.colorToHSV(color, hsv);
    	return hsv;
    }        
    
    /**
     * NaN fails both comparisons and is returned unchanged.
     */
    private float Clamp(float v, float min, float max)
    {
    	float result = v;
		if (result < min) result = min;
		if (result > max) result = max;
		return result;
    }    

	/**
	 * Gets the alpha transparency of a colour.
	 * @param color The colour to get the alpha transparency from.
	 * @return The alpha value - 255 fully opaque to 0 fully transparent.
	 */
    public int GetAlpha(int color)
    {
        // The mask removes the sign bits that >> copies in, so opaque colours give 255 rather than
        // a negative number.
        return (color >> 24) & 0xff;
    }
    
    /**
     * Gets the blue colour value.
     * @param color The colour to get the blue value from.
     * @return The blue value - 0 to 255.
     */
    public int GetBlue(int color)
    {
        return color & 0xff;
    }

    /**
     * Gets the green colour value.
     * @param color The colour to get the green value from.
     * @return The green value - 0 to 255.
     */
    public int GetGreen(int color)
    {
        return (color >> 8) & 0xff;
    }

    /**
     * Gets the red colour value.
     * @param color The colour to get the red value from.
     * @return The red value - 0 to 255.
     */
    public int GetRed(int color)
    {
        return (color >> 16) & 0xff;
    }    
    
}// end class

// Stand-in for Mine Mine no Mi's IHakiData: an entity's haki experience.
package xyz.pixelatedw.mineminenomi.data.entity.haki;

public interface IHakiData {
   float getBusoshokuHakiExp();
   void setBusoshokuHakiExp(float exp);
   float getKenbunshokuHakiExp();
   void setKenbunshokuHakiExp(float exp);

   class Data implements IHakiData {
      private float busoshoku;
      private float kenbunshoku;

      public float getBusoshokuHakiExp() { return this.busoshoku; }
      public void setBusoshokuHakiExp(float exp) { this.busoshoku = exp; }
      public float getKenbunshokuHakiExp() { return this.kenbunshoku; }
      public void setKenbunshokuHakiExp(float exp) { this.kenbunshoku = exp; }
   }
}

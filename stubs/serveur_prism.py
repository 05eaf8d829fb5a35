# Stand-in for the app's server: POST /rapportVisite answers a one-page PDF listing the reading codes.
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer


def pdf(codes):
    texte = "BT /F1 12 Tf 50 800 Td 14 TL " + "".join("(%s) '" % code for code in codes) + " ET"
    objets = ["<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
              "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
              "<</Length %d>>stream\n%s\nendstream" % (len(texte), texte), "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"]
    sortie = "%PDF-1.4\n"
    positions = ""
    for numero, objet in enumerate(objets, 1):
        positions += "%010d 00000 n \n" % len(sortie)
        sortie += "%d 0 obj\n%s\nendobj\n" % (numero, objet)
    sortie += "xref\n0 6\n0000000000 65535 f \n%strailer\n<</Size 6/Root 1 0 R>>\nstartxref\n%d\n%%%%EOF\n" % (positions, len(sortie))
    return sortie.encode("latin-1")


class Serveur(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path != "/rapportVisite":
            return self.send_error(404)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(pdf(self.rfile.read(int(self.headers["Content-Length"])).decode("utf-8").splitlines()))


HTTPServer(("localhost", int(sys.argv[1])), Serveur).serve_forever()
